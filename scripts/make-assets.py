#!/usr/bin/env python3
"""Builds src/main/assets/<name>.sqlite from src/main/assets/<name>.sql (Spreads and Love).

Run from the project root: python3 scripts/make-assets.py
The SQL holds the schema the Room *_Impl classes validate, the data, and PRAGMA user_version;
no room_master_table, so Room validates the copied database once and then records its hash.
"""
import os
import sqlite3
import sys

ASSETS = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets')


def build(name):
    sql_path = os.path.join(ASSETS, name + '.sql')
    db_path = os.path.join(ASSETS, name + '.sqlite')
    if os.path.exists(db_path):
        os.remove(db_path)
    db = sqlite3.connect(db_path)
    db.execute('PRAGMA page_size = 1024')  # small pages keep the copied file small
    with open(sql_path, encoding='utf-8') as f:
        db.executescript(f.read())
    db.commit()
    db.execute('VACUUM')
    version = db.execute('PRAGMA user_version').fetchone()[0]
    db.close()
    print(f'{db_path}: user_version {version}, {os.path.getsize(db_path)} bytes')


if __name__ == '__main__':
    for name in sys.argv[1:] or ['Spreads', 'Love']:
        build(name)
