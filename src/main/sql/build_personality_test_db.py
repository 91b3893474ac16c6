"""Builds src/main/assets/databases/personality_test_db.db from personality_test_db.sql."""
import os
import sqlite3

here = os.path.dirname(os.path.abspath(__file__))
out = os.path.join(here, '..', 'assets', 'databases', 'personality_test_db.db')
os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out):
    os.remove(out)
con = sqlite3.connect(out)
with open(os.path.join(here, 'personality_test_db.sql'), encoding='utf-8') as f:
    con.executescript(f.read())
con.commit()
con.close()
