-- Blocked numbers of DataBaseHelper (asset MagicCardBN.db). Dates are dd-MM-yyyy text; the screen adds the
-- "common" row that holds the repeat setting.
CREATE TABLE BlockNumberDays (MobileNo TEXT, IsMessageSent TEXT, AddedDate TEXT, DaysCategory TEXT, ExpiryDate TEXT);
CREATE TABLE BlockedNumbers (MobileNo TEXT);
