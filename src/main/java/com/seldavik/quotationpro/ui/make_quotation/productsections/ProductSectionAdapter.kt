/*
 * Displays a list of section title strings in a RecyclerView and forwards taps on a row, or on its
 * remove icon, to the ClickListener along with that row's title. The whole list is swapped through
 * updateList, which redraws every row.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.databinding.ItemProductSectionListBinding

class ProductSectionAdapter(
    private var list: List<String>,
    private var clickListener: ClickListener,
) :
    RecyclerView.Adapter<ProductSectionAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemProductSectionListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(sectionTitle: String) {
            itemBinding.labelSectionTitle.text = sectionTitle
            // Listeners are reattached on every bind, so a recycled row reports the title it shows
            // now.
            itemBinding.root.setOnClickListener {
                clickListener.onItemClick(sectionTitle)
            }
            itemBinding.imgRemove.setOnClickListener {
                clickListener.onRemoveItemClick(sectionTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemProductSectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }


    interface ClickListener {
        fun onItemClick(sectionTitle: String)
        fun onRemoveItemClick(sectionTitle: String)
    }

    /**
     * The id is the position, so a title's id changes when an earlier title is removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = list.size

    fun updateList(updatedList: List<String>) {
        this.list = updatedList
        // Rebinds every row, e.g. dropping one of three titles rebinds the remaining two.
        notifyDataSetChanged()
    }
}
