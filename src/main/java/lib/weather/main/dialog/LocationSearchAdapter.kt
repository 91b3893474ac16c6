/*
 * Shows geocoder Address results in a RecyclerView, with list updates diffed through ListAdapter
 * and DiffCallback. Each row shows a name picked from several address fields, falling back to
 * searchQuery, plus the first address line. Tapping a row hands its Address to onItemClick.
 * searchQuery is read only at bind time, so it has to be set before a list is submitted for rows
 * to use it.
 */
package lib.weather.main.dialog

import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.util.CLog
import lib.weather.databinding.ItemLocationSearchBinding

class LocationSearchAdapter(
    private val onItemClick: (Address) -> Unit
) : ListAdapter<Address, LocationSearchAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Changing this does not rebind existing rows by itself; it only affects rows bound
     * afterwards.
     */
    var searchQuery: String = ""

    inner class ViewHolder(
        private val binding: ItemLocationSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The name falls back in order through feature name, search query, street, sub-locality,
         * locality, admin area, then empty; for example, featureName "123" with query "Park" shows
         * "Park".
         */
        fun bind(address: Address) {
            CLog.v("addr: $address")

            // A feature name made up only of digits is not used as the display name
            val locationName = address.featureName.takeIf { !it.isNullOrEmpty() && !it.all { c -> c.isDigit() } }
                ?: searchQuery.takeIf { it.isNotEmpty() }
                ?: address.thoroughfare
                    ?: address.subLocality
                    ?: address.locality
                    ?: address.adminArea
                    ?: ""

            // Falls back to empty text when the first address line is null.
            val fullAddress = address.getAddressLine(0) ?: ""

            binding.textLocationName.text = locationName
            binding.textLocationAddress.text = fullAddress

            binding.root.setOnClickListener {
                onItemClick.invoke(address)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocationSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<Address>() {
        /**
         * Items are identified by coordinates alone, so two results at the same point count as the
         * same item. Contents also compare the street, and changes to other fields do not trigger
         * a rebind.
         */
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem.latitude == newItem.latitude &&
                   oldItem.longitude == newItem.longitude
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem.latitude == newItem.latitude &&
                   oldItem.longitude == newItem.longitude &&
                   oldItem.thoroughfare == newItem.thoroughfare
        }
    }
}
