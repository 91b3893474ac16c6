/*
 * Handles long clicks for several views, with kind choosing the behavior. Kind 0 builds a debug
 * bottom sheet in code over a BaseActivity2. The sheet shows the forced ad type stored through
 * SharedPreferenceManager, lists ad types through DebugAdPickerBottomSheet with a search box, and
 * edits key/value rows that are saved as JSON. Apply and clear write the two preference keys, then
 * call DebugAdPickerBottomSheet.initBaseApplication; close only dismisses. Kind 3 passes the click
 * to a DragStartHelper, and every other kind returns false, leaving the long click unconsumed.
 */
package lib.page.core

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.DragStartHelper

import com.google.android.material.bottomsheet.BottomSheetDialog

import lib.page.core.ad.AdTypeTextWatcher
import lib.page.core.ad.DebugAdConfig
import lib.page.core.ad.DebugAdPickerBottomSheet
import lib.page.core.util.CLog

class SwitchLongClickListener(private val target: Any, private val kind: Int) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val activity = target as BaseActivity2
                // Sizes below are dp values multiplied by density and truncated with toInt. At
                // density 2.75, 16 dp gives 44 px, 4 dp gives 11 px and 220 dp gives 605 px.
                val density = activity.resources.displayMetrics.density

                // The dialog exists before the buttons are built, so their click listeners can
                // dismiss it.
                val dialog = BottomSheetDialog(activity)
                val root = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(
                        (16 * density).toInt(),
                        (16 * density).toInt(),
                        (16 * density).toInt(),
                        (16 * density).toInt(),
                    )
                }

                //  Title:
                val title = TextView(activity).apply {
                    text = "🐞 광고 강제 설정 (DEBUG)"
                    textSize = 18f
                    setTypeface(typeface, Typeface.BOLD)
                }
                root.addView(title)

                // 강제 지정 영역
                val currentForced = SharedPreferenceManager.getString(
                    "KEY_DEBUG_FORCE_AD_TYPE", ""
                )
                val currentLabel = TextView(activity).apply {
                    // An empty stored type, which is also the value when the key was never
                    // written, is shown as no forced type.
                    text = if (currentForced.isEmpty()) "현재: (강제 없음 · RC 기본동작)"
                    else "현재: $currentForced"
                    textSize = 12f
                    setTextColor(0xFF888888.toInt())
                    setPadding(0, (4 * density).toInt(), 0, (8 * density).toInt())
                }
                root.addView(currentLabel)

                // 검색창 선언부
                val searchEdit = EditText(activity).apply {
                    hint = "타입 검색 (예: interstitial, mrec, native)"
                    inputType = InputType.TYPE_CLASS_TEXT
                    textSize = 13f
                }
                root.addView(searchEdit)

                // 강제 지정 라디오 버튼
                val radioGroup = RadioGroup(activity)
                // The array is seeded with the stored type, so pressing apply without choosing
                // anything saves that same type again. The same array is passed to
                // filterAdTypeButtons, to the text watcher and to the apply button.
                val selectedArr = arrayOf(currentForced)
                DebugAdPickerBottomSheet.filterAdTypeButtons(radioGroup, activity, selectedArr, "")

                val scrollContainer = ScrollView(activity)
                // The fixed 220 dp height stops a long type list from pushing the key/value rows
                // and buttons out of view; the list scrolls inside this box.
                scrollContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (220 * density).toInt(),
                ).apply { topMargin = (4 * density).toInt() }
                scrollContainer.addView(radioGroup)
                root.addView(scrollContainer)

                // 검색창 완성
                val watcher = AdTypeTextWatcher(radioGroup, activity, selectedArr)

                searchEdit.addTextChangedListener(watcher)
                val kvTitle = TextView(activity).apply {
                    text = "Key / Value (광고별 필요한 키, 예: ad_unit_id)"
                    textSize = 13f
                    setTypeface(typeface, Typeface.BOLD)
                    setPadding(0, (12 * density).toInt(), 0, (4 * density).toInt())
                }
                root.addView(kvTitle)

                val kvContainer = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                }
                root.addView(kvContainer)

                // 광고별강제 KV기본값 미리채우기
                val existingKvJson = SharedPreferenceManager.getString(
                    "KEY_DEBUG_FORCE_AD_KV",
                    ""
                )
                // An empty string, JSON that fails to parse, or a result that is not a
                // LinkedHashMap each give an empty map. The safe cast checks only the raw class,
                // so the entry types are not verified.
                val initialKv: LinkedHashMap<String, String> = if (existingKvJson.isEmpty()) {
                    LinkedHashMap()
                } else {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (DebugAdConfig.gson.fromJson(
                            existingKvJson,
                            DebugAdConfig.linkedMapType
                        ) as? LinkedHashMap<String, String>) ?: LinkedHashMap()
                    } catch (e: Throwable) {
                        LinkedHashMap()
                    }
                }
                // An empty map, including one parsed from a stored "{}", starts the editor with a
                // single ad_unit_id row and an empty value. Otherwise there is one row per stored
                // entry, in the stored order.
                if (initialKv.isEmpty()) {
                    DebugAdPickerBottomSheet.addKeyValueRow(
                        activity,
                        kvContainer,
                        density,
                        "ad_unit_id",
                        ""
                    ) // 첫행 ad_unit_id
                } else {
                    initialKv.forEach { (k, v) ->
                        DebugAdPickerBottomSheet.addKeyValueRow(
                            activity,
                            kvContainer,
                            density,
                            k,
                            v
                        )
                    }
                }

                val addRowBtn = Button(activity).apply {
                    text = "+ 행 추가"
                    // Each press appends one more row, using addKeyValueRow's own defaults for the
                    // key and value.
                    setOnClickListener { DebugAdPickerBottomSheet.addKeyValueRow(activity, kvContainer, density) }
                }
                root.addView(addRowBtn)

                // 조작
                val btnRow = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(0, (12 * density).toInt(), 0, 0)
                }

                val applyBtn = Button(activity).apply {
                    text = "적용"
                    // Each of the three buttons has width 0 and weight 1, so they split the row
                    // into equal thirds.
                    layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    setOnClickListener {
                        // selectedArr is a one-element array, so the chosen ad type can change after this
                        // listener is built. An empty choice shows a toast and saves nothing.
                        val adType = selectedArr[0]
                        if (adType.isEmpty()) {
                            Toast.makeText(activity, "광고 타입을 선택하세요", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        val map: MutableMap<String, String> = LinkedHashMap()
                        // Only children whose tag is an Array are read, and each tag is cast as
                        // holding the key EditText at index 0 and the value EditText at index 1.
                        // Example: rows (" ad_unit_id ", " 123 "), ("", "x") and ("slot", "a")
                        // save {"ad_unit_id":"123","slot":"a"}.
                        for (i in 0 until kvContainer.childCount) {
                            val editTexts = kvContainer.getChildAt(i).tag as? Array<*> ?: continue
                            val key = (editTexts[0] as EditText).text.toString().trim()
                            val value = (editTexts[1] as EditText).text.toString().trim()
                            // Rows whose key is empty after trimming are dropped. A repeated key keeps
                            // the later row's value at the first row's position (insertion order).
                            if (key.isNotEmpty()) map[key] = value
                        }
                        // Both keys are written before initBaseApplication runs, so anything it
                        // reads from them sees the new values. An empty map is still saved, as
                        // "{}".
                        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_TYPE", adType)
                        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_KV", DebugAdConfig.gson.toJson(map))
                        CLog.d("AD_DEBUG", "force ad saved -> type=$adType, kv=$map")
                        DebugAdPickerBottomSheet.initBaseApplication()
                        Toast.makeText(activity, "적용: $adType · 광고 재로드", Toast.LENGTH_SHORT).show()
                        dialog.dismiss()
                    }
                }
                btnRow.addView(applyBtn)

                val clearBtn = Button(activity).apply {
                    text = "강제 끄기"
                    layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    setOnClickListener {
                        // Clears the forced type and its key-values, then reloads the ads.
                        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_TYPE", "")
                        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_KV", "")
                        DebugAdPickerBottomSheet.initBaseApplication()
                        dialog.dismiss()
                    }
                }
                btnRow.addView(clearBtn)

                val closeBtn = Button(activity).apply {
                    text = "닫기"
                    layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    // Closing drops any unsaved edits, since the rows and the selection exist only
                    // in this dialog.
                    setOnClickListener { dialog.dismiss() }
                }
                btnRow.addView(closeBtn)

                root.addView(btnRow)

                // The outer ScrollView lets the whole form scroll when it is taller than the
                // sheet.
                val wrap = ScrollView(activity).apply {
                    addView(root)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                dialog.setContentView(wrap)
                dialog.show()
                // Returning true consumes the long click, so no further long-click handling runs
                // for this view.
                return true

            }
            // The DragStartHelper's return value decides whether the long click is consumed.
            3 -> return (target as DragStartHelper).onLongClick(v)
            // Kinds 1, 2 and the rest hand over to SDK internals: SwitchLongClickListenerSdk.
            else -> return false
        }
    }
}
