/*
 * A dialog fragment that lists the enabled units of one category from the delivery database, with
 * each row showing the unit name followed by a coloured count of that unit's content rows.
 * setDatas supplies the category code, title and current unit code, and must run before the view
 * is created, because initValues reads them in onViewCreated. Each row's radio button is added to
 * radioGroup, which keeps only one of them checked. Tapping a row passes that row's unit_code to
 * onDismiss, but only when it is not the row that started out selected, and then closes the
 * dialog.
 */
package lib.weather.delivery.delivery.dialog

import android.database.Cursor
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.callalin.delivery.R
import lib.weather.databinding.DialogSelectListBinding
import lib.weather.databinding.LayoutUnitDialogListItemBinding
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.BaseCoreDialogFragment
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager

class DialogSelectList : BaseCoreDialogFragment() {

	lateinit var binding: DialogSelectListBinding
	var onDismiss: ((Int) -> Unit)? = null

	/**
	 * Index of the row whose unit_code matched mUnitCode when the list was built; it stays -1 when
	 * no row matches, so then any tap reports a unit code.
	 */
	var startIndex = -1
	/**
	 * Holds every row's radio button so that checking one can uncheck all the others.
	 */
	val radioGroup = arrayListOf<RadioButton>()

	// Data
	var mCategoryCode: Int = -1
	var mCategoryName: String = ""
	var mUnitCode: Int = -1

	val RUNIO = Dispatchers.IO

	fun addDismissListener(onDismiss: (Int) -> Unit) {
		this.onDismiss = onDismiss
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = DialogSelectListBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		applyTheme()

		binding.btnClose.setOnClickListener { dismiss() }

		initValues()
	}

	/**
	 * View 기본 값 초기화
	 */
	fun initValues() {

		binding.textTitle.text = mCategoryName

		val dataManager = OnlyDeliveryDataManager.getInstance()

		// The query and the cursor conversion run on the calling thread while holding the data
		// manager's lock.
		val list: ArrayList<Hashtable<String, String>> = synchronized(dataManager) {
			// The correlated subquery counts the deliv_content rows of each unit, and the WHERE
			// clause keeps only enabled units of mCategoryCode.
			val cursor: Cursor = dataManager.database.rawQuery(
				String.format(
					"SELECT \n (SELECT COUNT(*) FROM deliv_content c1 WHERE c1.unit_code=u1.unit_code) as unit_count, u1.*\n FROM deliv_unit u1 WHERE u1.enable=1 AND u1.category_code=%s;",
					mCategoryCode.toString()
				),
				null
			)
			OnlyDeliveryDataManager.cursorToRows(cursor)
		}

		list.forEachIndexed { index, item ->

			val binding = LayoutUnitDialogListItemBinding.inflate(layoutInflater)

			val row = list.getOrNull(index)

			if(row != null) {
				binding.root.setOnClickListener {
					if(!binding.radioBtn.isChecked){
						binding.radioBtn.isChecked = true
					}

					// The callback receives the unit code, not the index. If the dialog opened
					// with index 2 preselected, tapping index 2 only dismisses, while tapping
					// index 0 reports row 0's unit_code.
					if (startIndex != index) {
						val r = list.getOrNull(index)
						r?.get("unit_code")?.let {
							it.toIntOrNull()?.let { selectedIndex ->
								onDismiss?.invoke(selectedIndex)
							}
						}
					}

					this@DialogSelectList.dismiss()

				}

				// For example, a unit_count of 12 gives the suffix "  (12)".
				val str = "  (${row["unit_count"]})"

				val wordToSpan: Spannable = SpannableStringBuilder("${row["unit_name"]}$str")

				val len = str.length
				// The span starts where the unit name ends and covers the count suffix. For "Box"
				// plus "  (12)", characters 3 to 9 are coloured.
				val len2 = row["unit_name"]?.length ?: 1
				try {

					wordToSpan.setSpan(
						ForegroundColorSpan(
							resources.getColor(
								R.color.search_background_search_icon_pre,
								null
							)
						),
						len2,
						len2 + len,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
					)

					binding.txtTitle.text = wordToSpan
				} catch (e: Exception) {

				}

				radioGroup.add(binding.radioBtn)

				// Each row inflates its own button, so this listener keeps only one of them
				// checked.
				binding.radioBtn?.setOnCheckedChangeListener { btn, isChecked ->

					if (isChecked) {
						radioGroup.forEach { other ->
							if (other != binding.radioBtn) {
								other.isChecked = false
							}
						}
					}
				}

				// This runs after the listener is registered, so preselecting a row also unchecks
				// any row checked before it.
				if (row["unit_code"]?.toInt() == mUnitCode) {
					startIndex = index
					binding.radioBtn.isChecked = true
				}

			}

			this.binding.containerSelection.addView(binding.root)

			// Last
			if (index == list.size - 1) {
				binding.underline.visibility = View.GONE
			}
		}

		// The spinner is swapped for the list only after every row has been added.
		binding.loadingProgressBar.visibility =View.GONE
		binding.containerSelection.visibility = View.VISIBLE
	}

	/**
	 * Theme 적용
	 */
	private fun applyTheme() {


	}

	data class ListItem(
		val imgRes: Int = 0,
		val txtTitle: String? = null,
		val txtContent: String? = null,
	)

	data class ListData(
		var selectedIndex: Int = 0,
		var list: Any? = null
	)

	/**
	 * Call this before the dialog is shown, because initValues reads these values once, when the
	 * view is created.
	 */
	fun setDatas(categoryCode: Int, categoryName: String, unitCode: Int) {
		mCategoryCode = categoryCode
		mCategoryName = categoryName
		mUnitCode = unitCode
	}
}
