-- TabMagicData/TabMagicWPS.db (DBConnection.getVMPSPTabConnection): no SQL in the code names a table in it,
-- so it ships empty.
PRAGMA user_version = 0;
