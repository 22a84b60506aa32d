# Builds the database assets in src/main/assets from the .sql texts beside this file, under the names the
# code opens. Run after changing a .sql text, and commit both:  python3 src/main/sql/make_assets.py
import os
import sqlite3

here = os.path.dirname(os.path.abspath(__file__))
assets = os.path.join(here, '..', 'assets')
names = {'VMPSysTab': 'VMPSysTab.iso', 'TabMagicWP': 'TabMagicWP.db', 'TabMagicWPS': 'TabMagicWPS.db',
         'ExpressCombo': 'ExpressCombo.db', 'dta': 'dta.iso', 'pdb': 'pdb.db', 'MHMData': 'MHMData.db',
         'MagicCardBN': 'MagicCardBN.db'}
os.makedirs(assets, exist_ok=True)
for sql, asset in names.items():
    path = os.path.join(assets, asset)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    with open(os.path.join(here, sql + '.sql')) as f:
        db.executescript(f.read())
    db.close()
