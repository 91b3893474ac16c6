-- Source of src/main/assets/databases/personality_test_db.db (PersonalityTestDatabase, version 2).
-- Rebuild: python3 src/main/sql/build_personality_test_db.py
-- The tables are the ones PersonalityTestDatabase_Impl creates; room_master_table carries its identity hash.
CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `description` TEXT, `categoryCode` INTEGER NOT NULL, `type` TEXT NOT NULL, `needDetail` INTEGER NOT NULL, `showHanjaGuide` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `version` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `test_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `placeholder` TEXT, `type` INTEGER, `area_id` INTEGER, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `result` (`id` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `name` TEXT NOT NULL, `minScore` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `currentTotalPoint` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `choice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_type` INTEGER NOT NULL, `question_id` INTEGER, `label` TEXT NOT NULL, `score` INTEGER NOT NULL, `pos` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT);
CREATE TABLE IF NOT EXISTS `popular_question` (`item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `content1` TEXT NOT NULL, `affirmation1` TEXT NOT NULL, `affirmation2` TEXT NOT NULL, `affirmation3` TEXT NOT NULL, `quote1` TEXT NOT NULL, `quote2` TEXT NOT NULL, `quote3` TEXT NOT NULL, `relevant_question1` TEXT NOT NULL, `relevant_question2` TEXT NOT NULL, `relevant_question3` TEXT NOT NULL, `enable` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5eee351bbea433a5f74606147758ff26');

INSERT INTO category VALUES (1, 'Salud emocional', 'Tests para conocer cómo gestionas tus emociones');
INSERT INTO category VALUES (2, 'Destino', 'Consultas abiertas sobre tu nombre y tu camino');

-- Multiple choice: id 7 is TypedTest.MultipleChoice.AngerManagement. Question type = page * 10.
INSERT INTO test VALUES (7, 'Manejo de la ira', 'Descubre cómo reaccionas ante el enfado', 'Responde según cómo te has sentido en las últimas dos semanas.', 1, 'multiple_choice', 0, 0, 1, 1, 1);
-- Open ended: id 1 is TypedTest.OpenEnded.Onomastics, the test with the Hanja typing guide.
INSERT INTO test VALUES (1, 'Análisis del nombre', 'Lo que tu nombre dice de ti', 'Escribe tu nombre completo y, si lo sabes, su escritura en hanja.', 2, 'open_ended', 0, 1, 2, 1, 1);

INSERT INTO area VALUES (1, 'Reacción');
INSERT INTO area VALUES (2, 'Control');

INSERT INTO question VALUES (101, 7, 'Me enfado por cosas pequeñas.', NULL, 0, 1, 1);
INSERT INTO question VALUES (102, 7, 'Levanto la voz cuando discuto.', NULL, 0, 1, 2);
INSERT INTO question VALUES (103, 7, 'Me cuesta calmarme después de un enfado.', NULL, 0, 2, 3);
INSERT INTO question VALUES (104, 7, 'Digo cosas de las que luego me arrepiento.', NULL, 0, 1, 4);
INSERT INTO question VALUES (105, 7, 'Siento tensión en el cuerpo cuando algo me molesta.', NULL, 0, 1, 5);
INSERT INTO question VALUES (106, 7, 'Guardo rencor durante días.', NULL, 0, 2, 6);
INSERT INTO question VALUES (107, 7, 'Pierdo la paciencia en el tráfico o en las colas.', NULL, 0, 1, 7);
INSERT INTO question VALUES (108, 7, 'Me cuesta expresar el enfado sin herir a otros.', NULL, 0, 2, 8);
INSERT INTO question VALUES (109, 7, 'Las críticas me hacen reaccionar de inmediato.', NULL, 0, 1, 9);
INSERT INTO question VALUES (110, 7, 'Necesito alejarme para no explotar.', NULL, 0, 2, 10);
INSERT INTO question VALUES (111, 7, 'Mi enfado afecta a mi trabajo o estudios.', NULL, 10, 2, 11);
INSERT INTO question VALUES (112, 7, 'La gente cercana me dice que me enfado con facilidad.', NULL, 10, 1, 12);
INSERT INTO question VALUES (201, 1, '¿Cuál es tu nombre completo?', 'Ej.: María López García (李 María)', 0, NULL, 1);

-- Choices shared by every question of a type (question_id NULL): one set per page.
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (0, NULL, 'Nunca', 0, 1);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (0, NULL, 'A veces', 1, 2);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (0, NULL, 'A menudo', 2, 3);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (0, NULL, 'Siempre', 3, 4);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (10, NULL, 'Nunca', 0, 1);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (10, NULL, 'A veces', 1, 2);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (10, NULL, 'A menudo', 2, 3);
INSERT INTO choice (question_type, question_id, label, score, pos) VALUES (10, NULL, 'Siempre', 3, 4);

INSERT INTO result VALUES (1, 7, 'Ira baja', 0, 12, 1, NULL);
INSERT INTO result VALUES (2, 7, 'Ira moderada', 13, 24, 1, NULL);
INSERT INTO result VALUES (3, 7, 'Ira alta', 25, 36, 1, NULL);

INSERT INTO popular_question (test_id, question, content1, affirmation1, affirmation2, affirmation3, quote1, quote2, quote3, relevant_question1, relevant_question2, relevant_question3, enable)
VALUES (7, '¿Cómo puedo calmarme rápido cuando me enfado?',
 'Respira hondo cuatro veces, cuenta hasta diez y aléjate un momento de la situación antes de responder.',
 'Puedo elegir cómo respondo.', 'Mi calma es más fuerte que mi enfado.', 'Me doy permiso para parar y respirar.',
 'La paciencia es amarga, pero su fruto es dulce. — Rousseau', 'Quien domina su ira domina a su peor enemigo. — Confucio', 'Cuando estés enfadado, cuenta hasta diez. — Jefferson',
 '¿Por qué me enfado más cuando estoy cansado?', '¿Cómo hablo de lo que me molesta sin discutir?', '¿Qué ejercicios ayudan a bajar la tensión?', 1);

PRAGMA user_version = 2;
