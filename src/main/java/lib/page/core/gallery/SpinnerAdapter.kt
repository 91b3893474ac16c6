/*
 * Adapts a list of AlbumItem to a spinner, showing each item as its name followed by its count in
 * brackets. The closed view and each drop-down row inflate a fresh binding on every call. The
 * drop-down row at selectedIndex is marked selected and drawn bold. Any exception while binding is
 * caught and printed, and the root of the partly bound view is still returned.
 */
package lib.page.core.gallery

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import lib.page.core.R
import lib.page.core.databinding.ItemBgSpinnerBinding
import lib.page.core.databinding.ItemSpinnerInnerBinding

class SpinnerAdapter(
    context: Context,
    resource: Int,
    val values: List<AlbumItem>,
    val useIconTint: Boolean
) :
    ArrayAdapter<AlbumItem>(context, resource, values) {

    /**
     * Only getDropDownView reads this, to choose which row is bold and selected. The caller sets
     * it, and it starts at the first row.
     */
    var selectedIndex = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemBgSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        try {
            // When the package name contains the checked substring, the label becomes black 18sp
            // text; otherwise it keeps the layout's styling.
            if(context.packageName.contains("feelbit")){
                binding.textName.setTextColor(Color.BLACK)
                binding.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            }
            values.getOrNull(position)?.let {
                // An item named Camera with count 12 reads "Camera (12)"; for a position outside
                // values, getOrNull skips this and the text stays as inflated.
                binding.textName.text = "${it.name} (${it.count})"
            }
            if (useIconTint) {
                binding.dropdownIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): AlbumItem {
        // Unlike the view methods, this indexes directly and throws for a position outside values.
        return values[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding =
            ItemSpinnerInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        try {
            values.getOrNull(position)?.let {
                binding.textExpandItem.text = "${it.name} (${it.count})"
                if (position == selectedIndex) {
                    binding.root.isSelected = true

                    val color = if(context.packageName.contains("feelbit")) Color.BLACK else context.getColor(R.color.selector_color_spinner_text)
                    binding.textExpandItem.setTextColor(color)
                    binding.textExpandItem.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.root.isSelected = false
                    binding.textExpandItem.setTypeface(null, Typeface.NORMAL)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    companion object
}
