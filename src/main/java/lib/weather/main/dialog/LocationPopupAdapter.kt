/*
 * Supplies rows for a location popup list and reuses a recycled row only when its string tag
 * ("header", "add" or "normal") matches the row's view type. Positions map to type numbers in
 * getItemViewType, and getView first picks or inflates a layout by type. It then looks up the
 * row's child views by id, and types 1 and 2 switch which of the header block and the full-name
 * text is visible.
 */
package lib.weather.main.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import lib.weather.R

class LocationPopupAdapter : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        when (getItemViewType(position)) {
            0 -> { // header
                // Header rows are never inflated here; only a recycled view already tagged
                // "header" is returned.
                if (view?.tag != "header") {
                    throw NullPointerException()
                }
                return view!!
            }
            3 -> { // add
                // A recycled view of a different type is replaced by a freshly inflated add
                // layout, and the tag lets the next call recognise it.
                if (view?.tag != "add") {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_location_popup_add, parent, false)
                    view.tag = "add"
                }
                return view!!
            }
            else -> { // normal
                // Same tag check as for add rows, using the normal item layout.
                if (view?.tag != "normal") {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_location_popup, parent, false).apply {
                        tag = "normal"
                    }
                }
            }
        }

        val itemView = view!!
        val fieldHeader = itemView.findViewById<LinearLayout>(R.id.field_header)
        val textLocationName = itemView.findViewById<TextView>(R.id.text_location_name)
        val iconDelete = itemView.findViewById<ImageView>(R.id.icon_delete)
        val progress = itemView.findViewById<ProgressBar>(R.id.progress)
        val fieldTemperature = itemView.findViewById<View>(R.id.field_temperature)
        val textTemperature = itemView.findViewById<TextView>(R.id.text_temperature)
        val imgWeatherIcon = itemView.findViewById<ImageView>(R.id.img_weather_icon)
        val textLocationFullName = itemView.findViewById<TextView>(R.id.text_location_full_name)

        when (getItemViewType(position)) {
            // Type 1 shows the header block and hides the full address line.
            1 -> {
                textLocationFullName.visibility = View.GONE
                fieldHeader.visibility = View.VISIBLE
                throw NullPointerException()
            }
            // Type 2 is the reverse, hiding the header block and showing the full address line.
            2 -> {
                fieldHeader.visibility = View.GONE
                textLocationFullName.visibility = View.VISIBLE
                throw NullPointerException()
            }
        }
        return itemView
    }

    override fun getCount(): Int = throw NullPointerException()

    override fun getItem(position: Int): Any? {
        if (position != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * ListView needs every value from getItemViewType to be below this count, which covers types 0
     * through 3.
     */
    override fun getViewTypeCount(): Int = 4

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0 // header
            1 -> 1 // normal
            else -> throw NullPointerException()
        }
    }

    /**
     * Every row, header included, reports itself as enabled and so clickable.
     */
    override fun isEnabled(position: Int): Boolean = true

    companion object
}
