/*
 * A one-argument function whose behaviour is fixed by type at construction: invoke casts its
 * argument to what the chosen branch expects and returns that branch's result. Types 0 to 24 and
 * 26 forward to static helpers in Compose, Room and other libraries, and type 25 formats a
 * key/value pair. Types 27 and 28, and every other value, run SQL on the QuestionUserContent table
 * through a passed SQLiteConnection. A wrong argument type fails with ClassCastException at the
 * cast, before any helper runs, and each SQL branch closes its statement in a finally block so a
 * failing read still releases it.
 */
package lib.page.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.TransformableKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerStateImpl
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.inmobi.media.Ue

import lib.weather.aichat.user.QuestionUserContent
import lib.weather.main.dialog.TooltipSeekBar

class DispatchFunction3(val type: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		// type never changes for an instance, so every call on one instance takes the same branch;
		// any value above 28, and any negative value, falls through to the delete branch.
		return when (type) {
			0 -> {
				TextFieldScrollerPosition.b(p1 as List<*>)
			}
			1 -> {
				TextFieldSelectionManager.a(p1 as TextFieldValue)
			}
			2 -> {
				TextFieldSelectionState.m(p1 as Rect)
			}
			3 -> {
				TextFieldValue.b(p1)
			}
			4 -> {
				TextKt.l(p1 as TextLayoutResult)
			}
			5 -> {
				// This branch and types 7 and 9 write out the material (not material3) package,
				// because the imported TextKt name refers to material3.
				androidx.compose.material.TextKt.a(p1 as
						TextLayoutResult)
			}
			6 -> {
				TextKt.m(p1 as TextLayoutResult)
			}
			7 -> {
				androidx.compose.material.TextKt.c(p1 as
						TextLayoutResult)
			}
			8 -> {
				TextKt.h(p1 as TextLayoutResult)
			}
			9 -> {
				androidx.compose.material.TextKt.j(p1 as
						TextLayoutResult)
			}
			10 -> {
				TextKt.e(p1 as TextLayoutResult)
			}
			11 -> {
				TextLinkScope.k(p1 as AnnotatedString.Range<*>)
			}
			12 -> {
				TextLinkScope.b(p1 as SemanticsPropertyReceiver)
			}
			13 -> {
				TimePickerKt.a(p1 as SemanticsPropertyReceiver)
			}
			14 -> {
				TimePickerKt.y(p1 as SemanticsPropertyReceiver)
			}
			15 -> {
				TimePickerKt.l(p1 as SemanticsPropertyReceiver)
			}
			16 -> {
				TimePickerKt.L(p1 as SemanticsPropertyReceiver)
			}
			17 -> {
				TimePickerStateImpl.Companion.b(p1 as List<*>)
			}
			18 -> {
				// The cast is to Int?, so a null argument is accepted here and handed on to
				// fromProgress.
				TooltipSeekBar.fromProgress(p1 as Int?)
			}
			19 -> {
				TopAppBarState.b(p1 as List<*>)
			}
			20 -> {
				TransactorKt.a(p1 as SQLiteStatement)
			}
			21 -> {
				TransformableKt.a(p1 as Offset)
			}
			22 -> {
				TransitionKt.g(p1 as SeekableTransitionState<*>)
			}
			23 -> {
				TransitionKt.f(p1 as () -> Any?)
			}
			24 -> {
				TriggerBasedInvalidationTracker.c(p1 as SQLiteStatement)
			}
			25 -> {
				// "key=value" when a value is present, otherwise only the key
				val pair = p1 as Pair<*, *>
				// The key must be a String or this cast throws; the value may be any type and is
				// rendered with toString, e.g. ("lang", 3) gives "lang=3" while ("lang", null)
				// gives just "lang".
				val key = pair.first as String
				val value = pair.second
				if (value != null) StringHelper.join('=', key, value.toString()) else key
			}
			26 -> {
				Ue.a(p1 as Map.Entry<*, *>)
			}
			27 -> {
				val connection = p1 as SQLiteConnection
				// Rows come back with the highest groupId first and, within a group, the highest
				// id first.
				val statement = connection.prepare("SELECT * FROM QuestionUserContent ORDER BY groupId DESC, id DESC")
				try {
					// Column indexes are looked up by name once, before the loop, so the query's
					// column order does not matter; a missing column throws here, before any row
					// is built, and the finally still closes the statement.
					val idIndex = getColumnIndexOrThrow(statement, "id")
					val dateIndex = getColumnIndexOrThrow(statement, "date")
					val questionIndex = getColumnIndexOrThrow(statement, "question")
					val content1Index = getColumnIndexOrThrow(statement, "content1")
					val content2Index = getColumnIndexOrThrow(statement, "content2")
					val content3Index = getColumnIndexOrThrow(statement, "content3")
					val relevantQuestion1Index = getColumnIndexOrThrow(statement, "relevant_question1")
					val relevantQuestion2Index = getColumnIndexOrThrow(statement, "relevant_question2")
					val relevantQuestion3Index = getColumnIndexOrThrow(statement, "relevant_question3")
					val connectionIdIndex = getColumnIndexOrThrow(statement, "connectionId")
					val dataEnableIndex = getColumnIndexOrThrow(statement, "dataEnable")
					val groupIdIndex = getColumnIndexOrThrow(statement, "groupId")
					val counselorIdIndex = getColumnIndexOrThrow(statement, "counselorId")
					val typeIndex = getColumnIndexOrThrow(statement, "type")
					val testIdIndex = getColumnIndexOrThrow(statement, "testId")
					val testTotalPointIndex = getColumnIndexOrThrow(statement, "testTotalPoint")
					val personalityTestResultIdIndex = getColumnIndexOrThrow(statement, "personalityTestResultId")
					val personalityTestResultNameIndex = getColumnIndexOrThrow(statement, "personalityTestResultName")
					val contents = ArrayList<QuestionUserContent>()
					// step returns false once rows run out, so an empty table yields an empty
					// list, not null.
					while (statement.step()) {
						// Integer columns are read as Long and narrowed with toInt, so a stored
						// value outside Int range wraps around.
						val id = statement.getLong(idIndex).toInt()
						val date = statement.getLong(dateIndex)
						// Each nullable column is tested with isNull before reading, so SQL NULL
						// maps to Kotlin null.
						val question = if (statement.isNull(questionIndex)) null else statement.getText(questionIndex)
						val content1 = if (statement.isNull(content1Index)) null else statement.getText(content1Index)
						val content2 = if (statement.isNull(content2Index)) null else statement.getText(content2Index)
						val content3 = if (statement.isNull(content3Index)) null else statement.getText(content3Index)
						val relevantQuestion1 = if (statement.isNull(relevantQuestion1Index)) null
								else statement.getText(relevantQuestion1Index)
						val relevantQuestion2 = if (statement.isNull(relevantQuestion2Index)) null
								else statement.getText(relevantQuestion2Index)
						val relevantQuestion3 = if (statement.isNull(relevantQuestion3Index)) null
								else statement.getText(relevantQuestion3Index)
						val connectionId: Int? = if (statement.isNull(connectionIdIndex)) null
								else statement.getLong(connectionIdIndex).toInt()
						// dataEnable is stored as an integer; any non-zero value reads as true,
						// e.g. 2 gives true and 0 gives false.
						val dataEnable = statement.getLong(dataEnableIndex).toInt() != 0
						val groupId = statement.getLong(groupIdIndex).toInt()
						val counselorId = statement.getLong(counselorIdIndex).toInt()
						val contentType = statement.getLong(typeIndex).toInt()
						val testId: Int? = if (statement.isNull(testIdIndex)) null
								else statement.getLong(testIdIndex).toInt()
						val testTotalPoint: Int? = if (statement.isNull(testTotalPointIndex)) null
								else statement.getLong(testTotalPointIndex).toInt()
						val personalityTestResultId: Int? = if (statement.isNull(personalityTestResultIdIndex)) null
								else statement.getLong(personalityTestResultIdIndex).toInt()
						val personalityTestResultName = if (statement.isNull(personalityTestResultNameIndex)) null
								else statement.getText(personalityTestResultNameIndex)
						// Arguments are positional and must match the QuestionUserContent
						// constructor order exactly.
						contents.add(QuestionUserContent(id, date, question, content1, content2, content3,
								relevantQuestion1, relevantQuestion2, relevantQuestion3, connectionId, dataEnable,
								groupId, counselorId, contentType, testId, testTotalPoint, personalityTestResultId,
								personalityTestResultName))
					}
					contents
				} finally {
					statement.close()
				}
			}
			28 -> {
				val connection = p1 as SQLiteConnection
				// MAX gives NULL on an empty table and IFNULL turns that into 0; e.g. ids 1, 4 and
				// 7 give 7.
				val statement = connection.prepare("SELECT IFNULL(MAX(id), 0) FROM QuestionUserContent")
				try {
					// An aggregate query without GROUP BY yields one row, so the else 0 only
					// covers a step that returns false.
					if (statement.step()) statement.getLong(0).toInt() else 0
				} finally {
					statement.close()
				}
			}
			else -> {
				val connection = p1 as SQLiteConnection
				val statement = connection.prepare("DELETE FROM QuestionUserContent")
				try {
					// A single step executes the DELETE; the changed-row count is then read from
					// the same connection and returned as the branch result.
					statement.step()
					getTotalChangedRows(connection)
				} finally {
					statement.close()
				}
			}
		}
	}

}
