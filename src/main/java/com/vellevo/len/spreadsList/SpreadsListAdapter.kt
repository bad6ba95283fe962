/*
 * Shows category headers and spreads as rows of one RecyclerView, picking the row kind from each
 * item's type. getItemViewType decides the kind, onCreateViewHolder inflates the matching layout
 * for it, and onBindViewHolder fills the holder and wires its tap. The lock on a spread row
 * depends on both the spread and isPRO, so a change of isPRO or of the item list rebinds every
 * row.
 */
package com.vellevo.len.spreadsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.R
import com.vellevo.len.models.SpreadCategoryModel
import com.vellevo.len.models.SpreadItem
import com.vellevo.len.models.SpreadModel

/**
 * The spreads list: a header row for each category and a row for each spread, with a lock on the
 * paid spreads for free users. Taps on spread rows go to itemOnClick.
 */
class SpreadsListAdapter(private var spreadItems: List<SpreadItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; it is cleared in onDetachedFromRecyclerView, and after that taps do
     * nothing.
     */
    var itemOnClick: ((SpreadModel) -> Unit)? = null

    /**
     * Only a real change rebinds every row, because each spread row's lock depends on this value.
     */
    var isPRO = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameTextView: TextView = view.findViewById(R.id.categoryNameTextView)

        fun bind(category: SpreadCategoryModel) {
            nameTextView.text = category.name
        }
    }

    class SpreadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameTextView: TextView = view.findViewById(R.id.spreadItemNameTextView)
        private val lockImageView: ImageView = view.findViewById(R.id.lockImageView)

        fun bind(spread: SpreadModel, locked: Boolean) {
            nameTextView.text = spread.name
            lockImageView.visibility = if (locked) View.VISIBLE else View.GONE
        }
    }

    fun setItems(items: List<SpreadItem>) {
        spreadItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = spreadItems.size

    /**
     * Any item that is not a SpreadCategoryModel gets a spread row.
     */
    override fun getItemViewType(position: Int): Int =
        if (spreadItems[position] is SpreadCategoryModel) TYPE_CATEGORY else TYPE_SPREAD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CATEGORY) {
            CategoryViewHolder(inflater.inflate(R.layout.item_spread_list_category, parent, false))
        } else {
            SpreadViewHolder(inflater.inflate(R.layout.item_spread_list_spread, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = spreadItems[position]
        // The holder and the item must be of matching kinds; an item that is neither kind is left
        // unbound.
        if (holder is CategoryViewHolder && item is SpreadCategoryModel) {
            holder.bind(item)
        } else if (holder is SpreadViewHolder && item is SpreadModel) {
            // A paid spread (isFree false) shows the lock while isPRO is false, and a free spread
            // never does.
            holder.bind(item, !item.isFree && !isPRO)
            // The spread is kept in the row's tag, where
            // SpreadsListFragmentBase.onSpreadsListItemClick reads it.
            holder.itemView.tag = item
            // The listener is set again on each bind, so a recycled row reports the spread now
            // bound to it.
            holder.itemView.setOnClickListener { itemOnClick?.invoke(item) }
        }
    }

    /**
     * Drops the tap callback so the adapter no longer holds the owner's lambda once it is
     * detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        itemOnClick = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_SPREAD = 1
    }
}
