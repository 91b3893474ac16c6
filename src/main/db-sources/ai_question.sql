-- AI question database (assets/databases/ai_question.db), the schema of AiQuestionDatabase_Impl (Room v7).
-- Build: sqlite3 ../assets/databases/ai_question.db < ai_question.sql
PRAGMA user_version = 7;
CREATE TABLE IF NOT EXISTS `AI_QUESTION_CATEGORY` (`category_code` INTEGER NOT NULL, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`category_code`));
CREATE TABLE IF NOT EXISTS `AI_QUESTION_INDEX` (`id` INTEGER NOT NULL, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, `style_code` INTEGER, `type` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `AI_QUESTION_CONTENT` (`id` INTEGER NOT NULL, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `book_id` INTEGER, `chapter` INTEGER, `verse` INTEGER, PRIMARY KEY(`id`));

INSERT INTO AI_QUESTION_CATEGORY VALUES (1, 1, 'Preguntas populares', 1, 1);
INSERT INTO AI_QUESTION_CATEGORY VALUES (2, 2, 'Tiempo y salud', 1, 1);

INSERT INTO AI_QUESTION_CONTENT VALUES (1, '¿Qué me pongo si va a llover todo el día?',
 'Elige un impermeable ligero y calzado que no deje pasar el agua. Un paraguas plegable en la mochila te salvará en los chaparrones.',
 'Hablar del tiempo con tus compañeros puede ser una buena excusa para planear juntos algo a cubierto.',
 'Que la lluvia te traiga calma y un rato para ti.',
 '¿Qué calzado es mejor para la lluvia?', '¿Cómo seco rápido la ropa mojada?', '¿Qué actividades puedo hacer en casa?', NULL, NULL, NULL);
INSERT INTO AI_QUESTION_CONTENT VALUES (2, '¿Cómo duermo mejor en las noches de calor?',
 'Ventila la habitación al amanecer y ciérrala con persianas durante el día. Una ducha templada antes de acostarte ayuda a bajar la temperatura del cuerpo.',
 'Cuéntale a tu familia cómo te organizas: compartir trucos hace las noches más llevaderas.',
 'Que descanses profundamente y despiertes con energía.',
 '¿Qué ropa de cama es más fresca?', '¿Es bueno dormir con ventilador?', '¿Qué cenar cuando hace calor?', NULL, NULL, NULL);
INSERT INTO AI_QUESTION_CONTENT VALUES (3, '¿Cómo me protejo del sol en verano?',
 'Usa crema con factor alto cada dos horas, gafas de sol y sombrero. Evita el sol directo entre las 12 y las 17 horas.',
 'Recuerda a los tuyos que beban agua a menudo, sobre todo a los mayores y a los niños.',
 'Que disfrutes de la luz del verano con cuidado y alegría.',
 '¿Qué factor de protección necesito?', '¿Cuánta agua debo beber al día?', '¿Cómo trato una quemadura solar leve?', NULL, NULL, NULL);
INSERT INTO AI_QUESTION_CONTENT VALUES (4, '¿Qué hago para no resfriarme cuando cambia el tiempo?',
 'Vístete por capas para adaptarte a los cambios de temperatura y duerme lo suficiente. Lávate las manos con frecuencia.',
 'Si alguien cercano está resfriado, una llamada o un mensaje también es una forma de cuidarle.',
 'Que tu cuerpo encuentre fuerza y tu ánimo se mantenga sereno.',
 '¿Qué alimentos refuerzan las defensas?', '¿Cuándo debo ir al médico?', '¿Sirve de algo la vitamina C?', NULL, NULL, NULL);
INSERT INTO AI_QUESTION_CONTENT VALUES (5, '¿Qué planes puedo hacer un domingo nublado?',
 'Un día nublado es perfecto para pasear sin calor, visitar un museo o cocinar algo nuevo sin prisas.',
 'Proponer un plan a un amigo puede convertir un día gris en un buen recuerdo.',
 'Que encuentres luz en los pequeños momentos del día.',
 '¿Qué museos abren los domingos?', '¿Qué receta fácil puedo preparar?', '¿Cómo aprovecho un día sin planes?', NULL, NULL, NULL);
INSERT INTO AI_QUESTION_CONTENT VALUES (6, '¿Cómo conduzco con niebla?',
 'Reduce la velocidad, enciende las luces antiniebla y deja más distancia con el coche de delante. Evita adelantar.',
 'Avisa a quien te espera de que llegarás más tarde: la prisa es mala compañera con niebla.',
 'Que llegues con bien a tu destino.',
 '¿Cuándo uso las luces antiniebla traseras?', '¿Qué hago si no veo nada?', '¿Cómo desempaño el parabrisas?', NULL, NULL, NULL);

INSERT INTO AI_QUESTION_INDEX VALUES (1, 1, 1, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (2, 2, 2, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (3, 3, 3, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (4, 4, 4, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (5, 5, 5, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (6, 6, 6, 1, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (7, 2, 1, 2, NULL, NULL);
INSERT INTO AI_QUESTION_INDEX VALUES (8, 4, 2, 2, NULL, NULL);
