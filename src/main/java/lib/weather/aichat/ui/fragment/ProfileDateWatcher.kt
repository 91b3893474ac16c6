/*
 * Formats an EditText as YYYY.MM.DD while typing: it strips dots, pads or trims month and day
 * digits outside 01–12 and 01–31, then rewrites the field with the cursor at the end.
 */
package lib.weather.aichat.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ProfileDateWatcher(private val text: EditText) : TextWatcher {
    /**
     * Guards against re-entry, since the setText below fires this watcher again.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        isFormatting = true

        // 모든 점 제거
        val raw = s.toString().replace(".", "")
        val sb = StringBuilder(raw)

        // 월 유효성: 1~12
        if (sb.length >= 5) {
            val month = sb.substring(4, minOf(6, sb.length)).toIntOrNull() ?: 0
            if (sb.length == 5) {
                // 첫번째 월 자리가 0 또는 1만
                if (sb[4] != '0' && sb[4] != '1') {
                    // A lone month digit above 1 is zero-padded, e.g. 20245 becomes 202405.
                    sb.replace(4, 5, "0" + sb[4])
                }
            } else if (sb.length >= 6 && (month < 1 || month > 12)) {
                // An out-of-range month keeps only its first digit: 202413 becomes 20241.
                sb.delete(5, sb.length)
            }
        }

        // 일 유효성: 1~31
        if (sb.length >= 7) {
            val day = sb.substring(6, minOf(8, sb.length)).toIntOrNull() ?: 0
            if (sb.length == 7) {
                // 첫번째 일 자리가 0~3만
                if (sb[6].digitToInt() > 3) {
                    // A lone day digit above 3 is zero-padded: 2024059 becomes 20240509.
                    sb.replace(6, 7, "0" + sb[6])
                }
            } else if (sb.length >= 8 && (day < 1 || day > 31)) {
                sb.delete(7, sb.length)
            }
        }

        // 점 삽입
        val formatted = StringBuilder()
        for (i in sb.indices) {
            formatted.append(sb[i])
            // Dots follow the year and month only when digits come after, so 20241 shows as
            // 2024.1.
            if ((i == 3 || i == 5) && i < sb.length - 1) {
                formatted.append(".")
            }
        }

        text.setText(formatted.toString())
        text.setSelection(formatted.length)
        isFormatting = false
    }
}
