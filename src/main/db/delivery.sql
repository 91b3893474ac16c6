-- Plainest working form of the bundled delivery database (assets/databases/delivery.db, DELIVERY_VERSION 8):
-- the tables and columns the delivery SQL reads, with a few rows for each ui_type the activity handles.
-- Build: python3 src/main/db/build_delivery_db.py (writes src/main/assets/databases/delivery.db).
CREATE TABLE deliv_subject (subject_code INTEGER PRIMARY KEY, subject_name TEXT, subject_index INTEGER, enable INTEGER DEFAULT 1);
CREATE TABLE deliv_category (category_code INTEGER PRIMARY KEY, subject_code INTEGER, type INTEGER, category_index INTEGER,
  category_name TEXT, ver INTEGER, enable INTEGER, fix_date INTEGER DEFAULT 0, default_time TEXT, current INTEGER, icon TEXT);
CREATE TABLE deliv_unit (unit_code INTEGER PRIMARY KEY, category_code INTEGER, "index" INTEGER, unit_name TEXT,
  enable INTEGER DEFAULT 1, is_emotion INTEGER DEFAULT 0, icon TEXT, unit_is_show INTEGER DEFAULT 1);
CREATE TABLE deliv_content (ID INTEGER PRIMARY KEY, category_code INTEGER, unit_code INTEGER, content_index INTEGER, date TEXT,
  enable INTEGER DEFAULT 1, main_content TEXT, TTS_main_content TEXT, word TEXT, meaning TEXT, explanation TEXT, similar TEXT,
  shortform TEXT, image_1 TEXT, icon TEXT,
  example1 TEXT, example1_meaning TEXT, TTS_example1 TEXT, example1_word TEXT, example1_image TEXT,
  example2 TEXT, example2_meaning TEXT, TTS_example2 TEXT, example3 TEXT, example3_meaning TEXT, TTS_example3 TEXT,
  example4 TEXT, example4_meaning TEXT, TTS_example4 TEXT, example5 TEXT, example5_meaning TEXT, TTS_example5 TEXT,
  example6 TEXT, example6_meaning TEXT, TTS_example6 TEXT, unit_is_show INTEGER);

INSERT INTO deliv_subject VALUES (1, 'Palabras', 1, 1), (2, 'Corazón', 2, 1);

INSERT INTO deliv_category VALUES
-- The briefings (100 today, 101 tomorrow) open in the AI chat; they belong to no subject of the settings dialog.
 (100, 0, 0, 0, 'Resumen de hoy', 8, 1, 0, '06:00', NULL, NULL),
 (101, 0, 0, 8, 'Resumen de mañana', 8, 1, 0, '20:00', NULL, NULL),
 (102, 1, 1, 1, 'Flor del día', 8, 1, 0, '08:00', NULL, 'ic_delivery_flower'),
 (103, 1, 3, 2, 'Frase del día', 8, 1, 0, '09:00', NULL, 'ic_delivery_pattern'),
 (104, 1, 4, 3, 'Proverbio en cuatro palabras', 8, 1, 0, '10:00', NULL, 'ic_delivery_fourword'),
 (105, 1, 5, 4, 'Refrán del día', 8, 1, 0, '11:00', NULL, 'ic_delivery_idiom'),
 (109, 2, 9, 5, 'Emoción del día', 8, 1, 0, '12:00', NULL, 'ic_delivery_emotion'),
 (110, 2, 10, 6, 'Oración del día', 8, 1, 1, '07:00', NULL, 'ic_delivery_pray'),
 (111, 2, 11, 7, 'Frases célebres para hoy', 8, 1, 0, '13:00', NULL, 'ic_delivery_famous');

-- The feelings (is_emotion 1) are picked in the emotion card's first step: they show no unit row (unit_is_show 0).
INSERT INTO deliv_unit VALUES
 (1031, 103, 1, 'Saludos', 1, 0, NULL, 1),
 (1032, 103, 2, 'En el café', 1, 0, NULL, 1),
 (1091, 109, 1, 'Alegría', 1, 1, 'joy', 0),
 (1092, 109, 2, 'Tristeza', 1, 1, 'sad', 0);

-- ui_type 1: flowers
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, main_content, meaning, explanation, image_1) VALUES
 (1, 102, NULL, 1, 'Rosa', 'Amor y gratitud', 'La rosa florece de mayo a octubre y perfuma los jardines.', 'rose.png'),
 (2, 102, NULL, 2, 'Girasol', 'Lealtad', 'El girasol sigue al sol durante el día.', 'sunflower.png'),
 (3, 102, NULL, 3, 'Lavanda', 'Serenidad', 'La lavanda calma y aromatiza la casa.', 'lavender.png'),
 (4, 102, NULL, 4, 'Margarita', 'Inocencia', 'La margarita crece en prados de toda Europa.', 'daisy.png');

-- ui_type 3: phrase patterns with examples (TTS)
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, main_content, TTS_main_content, word, meaning, explanation, similar, shortform,
  example1, example1_meaning, TTS_example1, example2, example2_meaning, TTS_example2, example3, example3_meaning, TTS_example3) VALUES
 (11, 103, 1031, 1, '¿Qué tal?', 'Qué tal', 'tal', 'Saludo informal', 'Se usa entre amigos para preguntar cómo está alguien.', '¿Cómo estás?', 'Qué tal',
  '¿Qué tal el día?', 'Pregunta por el día', 'Qué tal el día', '¿Qué tal tu familia?', 'Pregunta por la familia', 'Qué tal tu familia', '¿Qué tal todo?', 'Pregunta general', 'Qué tal todo'),
 (12, 103, 1031, 2, 'Mucho gusto', 'Mucho gusto', 'gusto', 'Encantado de conocerte', 'Se dice al conocer a alguien.', 'Encantado', NULL,
  'Mucho gusto, soy Ana.', 'Presentación', 'Mucho gusto soy Ana', 'El gusto es mío.', 'Respuesta', 'El gusto es mío', NULL, NULL, NULL),
 (13, 103, 1032, 3, 'Quisiera un café', 'Quisiera un café', 'quisiera', 'Forma cortés de pedir', 'Condicional de cortesía.', 'Me gustaría', NULL,
  'Quisiera un café con leche.', 'Pedido en el café', 'Quisiera un café con leche', 'Quisiera la cuenta, por favor.', 'Pedir la cuenta', 'Quisiera la cuenta por favor', NULL, NULL, NULL),
 (14, 103, 1032, 4, '¿Me pone...?', 'Me pone', 'poner', 'Pedir algo en un bar', 'Uso coloquial en España.', '¿Me da...?', NULL,
  '¿Me pone un zumo?', 'Pedir un zumo', 'Me pone un zumo', NULL, NULL, NULL, NULL, NULL, NULL);

-- ui_type 4: four-word sayings
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, main_content, word, meaning, explanation, example1, example2, example3, example4) VALUES
 (21, 104, NULL, 1, 'Poco a poco', 'poco', 'Con paciencia se llega lejos', 'Avanzar sin prisa pero sin pausa.', 'Poco', 'a', 'poco', 'se va lejos'),
 (22, 104, NULL, 2, 'Más vale tarde', 'tarde', 'Mejor tarde que nunca', 'Hacer algo aunque sea tarde.', 'Más', 'vale', 'tarde', 'que nunca'),
 (23, 104, NULL, 3, 'Querer es poder', 'poder', 'La voluntad abre caminos', 'Con deseo firme se logran las metas.', 'Querer', 'es', 'poder', 'siempre');

-- ui_type 5: idioms
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, main_content, word, meaning, explanation, example1, example1_meaning) VALUES
 (31, 105, NULL, 1, 'Estar en las nubes', 'nubes', 'Estar distraído', 'Se dice de quien no presta atención.', 'Hoy estás en las nubes.', 'No atiendes'),
 (32, 105, NULL, 2, 'Ser pan comido', 'pan', 'Ser muy fácil', 'Algo que no cuesta esfuerzo.', 'El examen fue pan comido.', 'Fue fácil'),
 (33, 105, NULL, 3, 'Tomar el pelo', 'pelo', 'Burlarse de alguien', 'Engañar en broma.', '¡Me estás tomando el pelo!', 'Es una broma');

-- ui_types 9 and 11: emotion of the day, one content per feeling (the feelings, deliv_unit rows with is_emotion = 1, are
-- shared by both categories: the first step lists them all)
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, main_content, word, meaning, explanation, similar, image_1, example1, example1_meaning, example1_word, example2, example2_meaning) VALUES
 (41, 109, 1091, 1, 'La alegría compartida es doble alegría.', 'alegría', 'Gozo', 'Comparte lo bueno del día con alguien cercano.', 'contento', 'joy', 'Sonríe a quien tengas cerca.', 'Un gesto sencillo', 'sonrisa', 'Llama a un amigo.', 'Comparte tu alegría'),
 (42, 109, 1092, 2, 'Después de la lluvia sale el sol.', 'tristeza', 'Pena', 'La tristeza pasa; date tiempo.', 'melancolía', 'sad', 'Escribe lo que sientes.', 'Ordena tus ideas', 'calma', 'Sal a caminar.', 'Despeja la mente'),
 (51, 111, 1091, 1, 'La calma es la cuna del poder.', 'calma', 'Serenidad', 'Josiah Gilbert Holland', 'paz', 'calm', 'Respira hondo tres veces.', 'Ejercicio', 'respirar', 'Apaga el móvil un rato.', 'Descanso'),
 (52, 111, 1092, 2, 'El valor crece con la práctica.', 'ánimo', 'Valentía', 'Proverbio', 'coraje', 'courage', 'Da el primer paso.', 'Empieza hoy', 'paso', 'Celebra lo pequeño.', 'Cada logro cuenta');

-- The card's queries read unit_is_show from c1.* (deliv_content): each content takes its unit's own value.
UPDATE deliv_content SET unit_is_show = (SELECT u.unit_is_show FROM deliv_unit u WHERE u.unit_code = deliv_content.unit_code);
