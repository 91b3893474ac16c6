package lib.weather.aichat.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import lib.page.core.util.CLog
import lib.weather.utils.AppManager

internal class ProfileFragmentBirthdateWatcher(
    private val fragment: ProfileFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This flag is set while this watcher edits the field, so the afterTextChanged nested
        // inside setText returns at once.
        if (fragment.isFormatting) {
            return // 재귀 가드
        }
        fragment.isFormatting = true

        val originalString = s.toString()
        val builder = StringBuilder()

        // 1. 모든 숫자만 추출
        for (i in originalString.indices) {
            if (originalString[i].isDigit()) {
                builder.append(originalString[i])
            }
        }
        val digitsOnly = builder.toString()

        // 2. 숫자 사이에 '.'을 삽입하여 최종 포맷 구성
        val finalString = StringBuilder()
        // Dots are rebuilt from the digits alone, so any dots or other characters the user typed
        // are dropped.
        for (i in digitsOnly.indices) {
            finalString.append(digitsOnly[i])

            // 특정 위치에 '.'을 추가하는 로직
            when (AppManager.constants.locale) {
                Locale.ENGLISH, Locale.FRENCH, Locale.GERMAN, Locale.forLanguageTag("ru"), Locale.forLanguageTag("es"), Locale.forLanguageTag("tr") -> {
                    // Month-day-year order turns 01021990 into 01.02.1990. No dot follows the last
                    // digit, so 010 shows as 01.0 and 01 stays 01.
                    if ((i == 1 || i == 3) && i != (digitsOnly.length - 1)) {
                        finalString.append('.')
                    }
                }

                else -> {
                    // Year-first order turns 19900102 into 1990.01.02.
                    if ((i == 3 || i == 5) && i != (digitsOnly.length - 1)) {
                        finalString.append('.')
                    }
                }
            }
        }

        val newFormattedText = finalString.toString()
        CLog.d("BirthdateWatcher", "Original: '${originalString}', Digits: '$digitsOnly', Formatted: '$newFormattedText'")

        // 3. 원래 텍스트와 포맷된 텍스트가 다를 경우에만 EditText를 업데이트
        if (originalString != newFormattedText) {
            CLog.d("BirthdateWatcher", "Updating EditText to: '$newFormattedText'")
            // 커서 위치 저장
            val originalCursorPosition = fragment.binding.editBirthday.selectionStart

            // TextWatcher를 잠시 비활성화하고 텍스트 설정 (재귀 호출 방지)
            fragment.binding.editBirthday.removeTextChangedListener(this)
            fragment.binding.editBirthday.setText(newFormattedText)

            // 커서 위치를 텍스트의 맨 끝으로 이동
            fragment.binding.editBirthday.setSelection(newFormattedText.length)

            // TextWatcher 다시 활성화
            fragment.binding.editBirthday.addTextChangedListener(this)
        } else {
            CLog.d("BirthdateWatcher", "No update needed.")
        }

        // 4. 가드 플래그 해제
        fragment.isFormatting = false
        // Runs after every edit, whether or not the text was reformatted.
        fragment.checkAllInput()
    }
}
