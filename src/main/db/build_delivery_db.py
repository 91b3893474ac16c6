#!/usr/bin/env python3
"""Builds src/main/assets/databases/delivery.db from delivery.sql, adding one dated prayer (ui_type 10, fix_date)
for every day of the year so the date-fixed category always has today's row."""
import os, sqlite3, datetime
here = os.path.dirname(os.path.abspath(__file__))
out = os.path.join(here, '..', 'assets', 'databases', 'delivery.db')
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript(open(os.path.join(here, 'delivery.sql'), encoding='utf-8').read())
themes = ['gratitud', 'paz', 'esperanza', 'paciencia', 'alegría', 'perdón', 'fuerza']
day = datetime.date(2024, 1, 1)  # a leap year: 366 dates
i = 0
while day.year == 2024:
    t = themes[i % len(themes)]
    db.execute('INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, main_content, word, similar, '
               'explanation, example1, image_1) VALUES (?,?,?,?,?,?,?,?,?,?,?)',
               (1000 + i, 110, None, i + 1, day.strftime('%m-%d'),
                'Señor, hoy te pido %s para este día.' % t, t, 'oración de %s' % t,
                'Una oración breve para empezar el %s.' % day.strftime('%d/%m'), 'Amén.',
                day.strftime('%m%d')))
    day += datetime.timedelta(days=1)
    i += 1
db.commit()
db.execute('VACUUM')
db.close()
print(out, os.path.getsize(out))
