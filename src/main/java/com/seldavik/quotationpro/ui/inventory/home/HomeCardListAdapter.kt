/*
 * Renders home cards in a RecyclerView: a card whose feature is both enabled and accessible is
 * shown with its title, subtitle and a Coil-loaded icon, and any other card is collapsed to zero
 * size and hidden. Taps go to the constructor lambda with the bound position and item. updateList
 * swaps the whole backing list and rebinds everything, and item ids come from each card's id, so
 * ids should be unique.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.seldavik.quotationpro.databinding.ItemHomeCardBinding
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * The list is held by reference, so changes the caller makes to it show up here, but only after
 * the next rebind.
 */
class HomeCardListAdapter(
    private var list: MutableList<HomeCardItem>,
    private val listener: (position: Int, homeCardItem: HomeCardItem) -> Unit
) :
    RecyclerView.Adapter<HomeCardListAdapter.ViewHolder>() {

    init {
        setHasStableIds(true) // Enable stable IDs
    }

    interface ClickListener {
        fun onItemClick(homeCardItem: HomeCardItem)
    }

    inner class ViewHolder(var itemBinding: ItemHomeCardBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int, homeCardItem: HomeCardItem) {
            // Check if the feature is enabled and user is allowed access
            if (homeCardItem.isFeatureEnabled && homeCardItem.canAccessFeature) {
                // Show the item and set the data; a recycled holder may have been collapsed below
                itemBinding.root.layoutParams = itemBinding.root.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                itemBinding.root.visible()
                itemBinding.labelTitle.text = homeCardItem.title
                itemBinding.labelSubTitle.text = homeCardItem.subTitle

                // Adjust layout parameters
                itemBinding.imgCardIcon.apply {

                    background = null // Remove background
                    setPadding(0,0,0,0) // Reset

                    // The icon is set to a fixed 32f square via getDp2px on every bind, so sizes
                    // from earlier binds are not kept.
                    val layoutParams = this.layoutParams
                    layoutParams.height = 32f.getDp2px()
                    layoutParams.width = 32f.getDp2px()

                    this.layoutParams = layoutParams
                }

                // Load the image
                val drawable = homeCardItem.drawable
                val imageView = itemBinding.imgCardIcon
                // enqueue loads the image asynchronously into the target view, so the icon can
                // appear after bind returns.
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(drawable)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)

            } else {
                // Hide the item by setting its height and width to 0
                val layoutParams = itemBinding.root.layoutParams
                // Zero size plus GONE keeps hidden cards from taking any space, but the click
                // listener below is still attached.
                layoutParams.height = 0
                layoutParams.width = 0
                itemBinding.root.layoutParams = layoutParams

                // Also set the visibility to GONE
                itemBinding.root.gone()

            }

            // Set the click listener
            itemBinding.root.setOnClickListener {
                // The position is captured at bind time and can be stale if items move without a
                // rebind.
                listener(position, homeCardItem)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The empty-list guard returns 0, and otherwise the id comes straight from the item.
        return if (list.isEmpty()) 0 else list[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(updatedList: MutableList<HomeCardItem>) {
        // The reference is replaced and not copied, and notifyDataSetChanged rebinds every holder.
        list = updatedList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemHomeCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }
}
