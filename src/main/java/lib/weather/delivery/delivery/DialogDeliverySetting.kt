/*
 * Builds a settings dialog that lists each enabled subject as a header, with that subject's
 * categories beneath it. Each category row has an on/off toggle and a default time, and both write
 * straight to the user database. onViewCreated wires the Done button, then setDynamicInitView
 * reads subjects and categories and adds their views, then the theme steps recolour the fixed
 * title area. Each subject header carries its subject code as its view tag, and each category row
 * is attached to the header whose tag matches the row's subject_code. Unread category codes are
 * loaded before any row is built, so rows can decide whether to show a dot.
 */
package lib.weather.delivery.delivery

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogDeliverySettingBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers

import lib.page.core.BaseApplication2
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.delivery.delivery.dialog.DialogTimePicker
import lib.weather.delivery.delivery.util.DeliveryThemeManager
import lib.weather.delivery.delivery.util.UiUtil

class DialogDeliverySetting : BaseCoreDialogFragment() {
    val RUNIO = Dispatchers.IO
    lateinit var binding: DialogDeliverySettingBinding

    /**
     * Optional callback run when Done is tapped, before the dialog is dismissed; when it is null,
     * Done only dismisses.
     */
    var settingDoneListener: (()->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DialogDeliverySettingBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set by onCreateView, so each of these steps can reach the views.
        setListener()

        setDynamicInitView()

        applyTheme()

        applyTmtmTheme()
    }

    private fun applyTmtmTheme() {
        // Masking keeps only the night bits of uiMode, so any value other than UI_MODE_NIGHT_YES,
        // including undefined, takes the light colours.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        if(currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            binding.fieldRoot.setBackgroundColor(Color.parseColor("#22252b"))
            binding.layoutTitle.setBackgroundColor(Color.parseColor("#22252b"))
        } else {
            binding.fieldRoot.setBackgroundColor(Color.parseColor("#5e9ff9"))
            binding.layoutTitle.setBackgroundColor(Color.parseColor("#5e9ff9"))
        }

        binding.textTitle.setTypeface(binding.textTitle.typeface, Typeface.BOLD)
        binding.imgTitle.visibility = View.GONE
    }

    private fun setListener() {
        binding.btnDone.setOnClickListener {
            CLog.e("settingDoneListener :: $settingDoneListener")
            settingDoneListener?.invoke()

            dismiss()
        }
    }

    /**
     * Filled at the start of setDynamicInitView and read by inflateSettingItem for the unread dot,
     * so it must be set before any row is built.
     */
    private var unreadCategoryCodes: Set<Int> = emptySet()

    fun setDynamicInitView() {
        // 읽지 않은 카테고리 코드 읽기
        unreadCategoryCodes = try {
            OnlyDeliveryDataManager.getNextDeliveryCategory()
                .map { it.categoryCode }.toSet()
        } catch (e: Exception) { emptySet() }
        val dynamicLayoutList = mutableListOf<LinearLayout>()
        val manager = OnlyDeliveryDataManager.getInstance()
        // Locks on the manager instance so this read is serialized with other code that locks the
        // same object around its database.
        val subjectCursor = synchronized(manager) {
            // Returns every enabled subject row plus item_count, which is the number of content
            // rows whose category belongs to that subject through the join; there is no ORDER BY.
            val cursor = manager.database.rawQuery(
                "SELECT \n(SELECT COUNT(*) FROM deliv_content c1 INNER JOIN deliv_category c2 ON c1.category_code=c2.category_code WHERE c2.subject_code=s1.subject_code) as item_count,\n* \nFROM deliv_subject s1 WHERE s1.enable=1;",
                null
            )
            OnlyDeliveryDataManager.cursorToRows(cursor)
        }

        // 카테고리 행마다 비어 있지 않은 컬럼 값을 Hashtable로 담는다
        val cursor = DeliveryUserDBHelper.getInstance().readableDatabase
            .rawQuery(String.format("SELECT * FROM deliv_category ORDER BY category_index ASC"), null)
        val categoryCursor = ArrayList<Hashtable<String, String>>()
        // On an empty table moveToFirst returns false, so the loop is skipped and no rows are
        // built.
        if (cursor.moveToFirst()) {
            do {
                val table = Hashtable<String, String>()
                for (column in cursor.columnNames) {
                    try {
                        val columnIndex = cursor.getColumnIndex(column)
                        if (columnIndex >= 0) {
                            val value = cursor.getString(columnIndex)
                            CLog.d("RROE_PRAY", "$column :: $value")
                            // Null or blank columns are left out, so a later lookup such as
                            // table["enable"] returns null for them.
                            if (!value.isNullOrBlank()) {
                                table[column] = value
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                categoryCursor.add(table)
            } while (cursor.moveToNext())
        }
        cursor.close()

        // Headers are added to the container in query order and kept so that category rows can
        // find them by tag.
        subjectCursor.forEach {
            val headerLayout = getHeaderLayout(it)
            binding.dynamicContainer.addView(headerLayout)

            dynamicLayoutList.add(headerLayout)
        }

        // Each category is compared with every header; a category whose subject is not enabled
        // matches no header and is not shown. A subject_code that is not numeric makes toInt
        // throw.
        categoryCursor.forEach {
            CLog.d("JDOE", "setDynamicInitView table -> $it")
            dynamicLayoutList.forEach { layout ->
                if(layout.tag == it["subject_code"]?.toInt()) {
                    val settingItemView = inflateSettingItem(it)
                    layout.addView(settingItemView)
                }
            }
        }
    }

    fun showPickerDialog() {
    }

    private fun showTimePicker(it: TextView) {
    }

    private fun applyTheme(){
    }

    /**
     * The summary always gets the light summary colour, whatever isDarkTheme is.
     */
    private fun applyThemeButton(
        itemView: View,
        textTitle: TextView,
        textSummary: TextView,
        checkToggle: CheckBox,
        isDarkTheme: Boolean
    ) {
        DeliveryThemeManager.applyTheme(itemView, textTitle, isDarkTheme)
        textSummary.setTextColor(BaseApplication2.getAppContext().getResources().getColor(R.color.setting_item_summary_light));
    }

    private fun showNumberPicker() {
    }

    /**
     * Returns a vertical layout tagged with the subject code as an Int, for example "3" becomes
     * tag 3. The header text is its first child, and setDynamicInitView appends category rows
     * after it.
     */
    fun getHeaderLayout(data: Hashtable<String, String>): LinearLayout {
        val flayout = LinearLayout(requireContext()).apply{
            setLayoutParams(LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
            tag = data["subject_code"]?.toInt()
            orientation = LinearLayout.VERTICAL
        }

        val headerView = TextView(requireContext()).apply {
            text = data["subject_name"]
            layoutParams =  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                UiUtil.dpToPx(26))

            gravity = Gravity.CENTER_VERTICAL
            setPadding(UiUtil.dpToPx(14), 0, 0,0)
        }
        flayout.addView(headerView)

        headerView.setTextColor(Color.parseColor("#444b53"))
        headerView.setBackgroundColor(Color.parseColor("#f2f1f8"))
        // The font is loaded from the app assets by path.
        lib.page.core.util.TextUtil.applyFontFromAsset(headerView, "font/Quicksand-Bold.ttf")

        return flayout
    }

    fun inflateSettingItem(table: Hashtable<String, String>): View? {
        var iconName:String? = null
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val view = layoutInflater.inflate(R.layout.item_review_setting, null)
        val imageView = view.findViewById<ImageView>(R.id.image_item_setting_icon)!!
        val textTitle = view.findViewById<TextView>(R.id.text_item_setting_title)!!
        val textSummary = view.findViewById<TextView>(R.id.text_item_setting_summary)!!
        val checkToggle = view.findViewById<CheckBox>(R.id.check_item_setting_toggle)!!

        val manager = OnlyDeliveryDataManager.getInstance()
        val code = table["category_code"]!!
        synchronized(manager) {
            val database = manager.database
            try {
                // The icon is read again from the manager's database, with the code joined into
                // the SQL text.
                val query = "SELECT icon FROM deliv_category WHERE category_code=" + code
                database.rawQuery(query, null).use { cursor ->
                    cursor.moveToFirst()
                    iconName = cursor.getString(0)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                iconName = null
            }
        }
        iconName?.let { name ->
            val iconId = this.resources.getIdentifier(
                name.trim(), "drawable",
                BaseApplication2.getAppContext().packageName
            )
            imageView.setImageResource(iconId)
        }

        checkToggle.visibility = View.VISIBLE
        checkToggle.isClickable = true
        // The toggle is checked only when enable is exactly 1; a missing enable column leaves it
        // unchecked.
        checkToggle.isChecked = table["enable"]?.toInt() == 1
        // Each change is written at once as "1" or "0" for this row's category code.
        checkToggle.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                DeliveryUserDBHelper.getInstance().updateEnabled(table["category_code"]?:"1", "1")
            } else {
                DeliveryUserDBHelper.getInstance().updateEnabled(table["category_code"]?:"1", "0")
            }
        }
        // The switch drawable is looked up by name at runtime in the app package.
        checkToggle.buttonDrawable = getResources().getDrawable(getResources().getIdentifier("bg_switch_on_off", "drawable", BaseApplication2.getAppContext().getPackageName()), null);

        // 제목을 FrameLayout으로 감싸 읽지 않음 표시 점을 얹는다
        val flayout = FrameLayout(requireContext()).apply{
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        // The title is moved into the FrameLayout, and the frame goes back at the title's old
        // index, so the order of the row's children is kept.
        textTitle.parent.also {
            val contentLayout = it as ViewGroup
            val index = contentLayout.indexOfChild(textTitle)
            contentLayout.removeView(textTitle)
            flayout.addView(textTitle)
            // toIntOrNull turns a non-numeric code into null, which is never in the set, so no dot
            // is drawn for it.
            if(unreadCategoryCodes.contains(table["category_code"]?.toIntOrNull())) {
                val dot = View(requireContext())
                // 6dp in pixels; at density 2.0 this is 12 px.
                val size = (6 * resources.displayMetrics.density).toInt()
                val dotParams = FrameLayout.LayoutParams(size, size).apply {
                    // Places the dot at the top-end corner of the title.
                    gravity = Gravity.TOP or Gravity.END
                }

                dot.layoutParams = dotParams
                val dotDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL // 원형 모양
                    setColor(Color.parseColor("#FF4081")) // 원형 색상 설정
                    setSize(size, size)               // 원형의 크기 설정
                }
                dot.background = dotDrawable

                flayout.addView(dot)
            }
            contentLayout.addView(flayout, index)
        }

        textTitle.text = table["category_name"]
        val defaultTime = table["default_time"]
        defaultTime?.let {
            // Shown as, for example, "08:30 >"; without default_time the summary keeps its layout
            // text.
            textSummary.text = "$it >"
        }

        val isDarkTheme = (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
        DeliveryThemeManager.applyTheme(view, textTitle, isDarkTheme)

        // The picker opens only when both category_code and default_time are present in the row's
        // map.
        view.setOnClickListener {
            val categoryCode:String? = table["category_code"]
            val defaultTime = table["default_time"]
            if(categoryCode != null && defaultTime != null) {
                showDeliveryNumberPicker(textSummary, categoryCode, defaultTime)
            }
        }

        // This applies the theme to the row and title again, then sets the summary colour.
        applyThemeButton(view, textTitle, textSummary, checkToggle, isDarkTheme)
        return view
    }

    /**
     * Does nothing when the fragment has no activity. A time that does not match HH:mm makes parse
     * throw ParseException.
     */
    private fun showDeliveryNumberPicker(textView: TextView, categoryCode:String, time: String) {
        activity?.let {
            val date = SimpleDateFormat("HH:mm").parse(time)
            // The time-only value is reformatted with the date fields that SimpleDateFormat fills
            // by default, so the picker receives a full date-time string.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)

            DialogTimePicker(
                it,
                time
            ).apply {
                // The picked time is formatted with two digits each, so 7:05 becomes "07:05". It
                // updates both the summary text and the stored default time.
                onTimeSet = { time, _ ->
                    val calendar = Calendar.getInstance()
                    calendar.setTime(time)
                    val timeText = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    CLog.d("JDOE", "time $timeText")
                    textView.text = "$timeText >"
                    DeliveryUserDBHelper.getInstance().updateDefaultTime(categoryCode, timeText)
                }
            }.show()
        }
    }
}
