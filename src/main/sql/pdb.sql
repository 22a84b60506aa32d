-- Purchase record of licence.DetailsOfDatacompMMHICProduct (asset pdb.db, opened by DBAdapter.getPurchseDBConnection).
-- Ships empty: no purchase is recorded until the store answers.
CREATE TABLE PurchaseInfo (PurchaseId TEXT, PurchaseTime NUMERIC, PurchaseToken TEXT, PurchaseState NUMERIC, PurchaseSKU TEXT,
  PurchaseData TEXT);
