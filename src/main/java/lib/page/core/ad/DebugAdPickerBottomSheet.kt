/*
 * Builds the views of a debug ad picker by hand: key/value rows that can be added and removed, and
 * a radio list of ad types filtered by a search string. The chosen type lives in element 0 of a
 * caller-owned array. Each radio button writes that element on click, and the filter reads it to
 * restore the checked state. AdTypeWatcher reruns the filter whenever the search text changes.
 */
package lib.page.core.ad

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import lib.page.core.BaseApplication
import lib.page.core.ad.dialog.AdFullDialog

/**
 * Helpers that build the views of the debug ad picker bottom sheet.
 */
internal object DebugAdPickerBottomSheet {

    fun initBaseApplication() {
        // Any throwable from clearing the full-screen ad is caught and only printed, so a failure
        // here never reaches the caller.
        try {
            BaseApplication.clearAdFull("", true)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun addKeyValueRow(context: Context, layout: LinearLayout, density: Float, key: String = "", value: String = "") {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, (2 * density).toInt(), 0, (2 * density).toInt())
        }
        val etKey = EditText(context).apply {
            hint = "key"
            setText(key)
            textSize = 12f
            inputType = InputType.TYPE_CLASS_TEXT
            // Weights 1 and 1.4 split the width left after the button, giving the key field about
            // 42% and the value field about 58% (1.4 / 2.4).
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val etValue = EditText(context).apply {
            hint = "value"
            setText(value)
            textSize = 12f
            inputType = InputType.TYPE_CLASS_TEXT
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.4f)
        }
        val btnRemove = Button(context).apply {
            text = "\u2212"
            setOnClickListener { layout.removeView(row) }
        }
        row.addView(etKey)
        row.addView(etValue)
        row.addView(btnRemove)
        // The tag holds both fields in key, value order, so code that walks the layout's children
        // can read each pair back. Rows removed by the minus button drop out of that walk.
        row.tag = arrayOf(etKey, etValue)
        layout.addView(row)
    }

    fun filterAdTypeButtons(
        rgAdType: RadioGroup,
        context: Context,
        adTypes: Array<String>,
        query: String,
    ) {
        rgAdType.removeAllViews()
        // Matching is case-insensitive on the trimmed query: " Ban " becomes "ban" and keeps any
        // type containing it, while an empty or blank query keeps every type.
        val q = query.trim().lowercase()
        val filtered = AdFullDialog.ALL_AD_TYPES.filter {
            q.isEmpty() || it.lowercase().contains(q)
        }
        for (t in filtered) {
            val rb = RadioButton(context).apply {
                text = t
                textSize = 13f
                this.tag = t
                // adTypes must hold at least one element. Index 0 is the current selection, so
                // rebuilding after a filter rechecks the previously chosen type if it is still
                // listed.
                isChecked = t == adTypes[0]
                setOnClickListener { adTypes[0] = t }
            }
            rgAdType.addView(rb)
        }
    }

    class AdTypeWatcher(
        val rgAdType: RadioGroup,
        val context: Context,
        val adTypes: Array<String>,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null text is treated as empty, which shows every ad type.
            filterAdTypeButtons(rgAdType, context, adTypes, s?.toString() ?: "")
        }
    }
}
