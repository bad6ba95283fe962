/*
 * Shows the encyclopedia list in a RecyclerView and chooses a row layout from each item's class.
 * getItemViewType maps the item to one of four type codes, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the item at the same position. The click callback is
 * stored on the adapter and handed to each symbol row when it is bound. setEncyclopediaItems swaps
 * the whole list.
 */
package com.vellevo.len.encyclopedia

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellevo.len.database.EncyclopediaAd
import com.vellevo.len.database.EncyclopediaCategoryModel
import com.vellevo.len.database.EncyclopediaItem
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.databinding.ItemEncyclopediaItemBinding
import com.vellevo.len.databinding.ItemEncyclopediaSubtitleBinding

/**
 * getItemViewType and onCreateViewHolder must agree on these codes; any item that is not an ad,
 * category or symbol falls to TYPE_TITLE.
 */
private const val TYPE_TITLE = 0
private const val TYPE_AD = 1
private const val TYPE_CATEGORY = 2
private const val TYPE_SYMBOL = 3

/**
 * Category title row (item_encyclopedia_subtitle).
 */
class EncyclopediaSubtitleViewHolder(val binding: ItemEncyclopediaSubtitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(name: String) {
        binding.symbolCategoryName.text = name
    }

    companion object {
        fun create(parent: ViewGroup) = EncyclopediaSubtitleViewHolder(
            ItemEncyclopediaSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

/**
 * Symbol row: icon, name, number of cards and a lock for locked symbols.
 */
class EncyclopediaSymbolViewHolder(val binding: ItemEncyclopediaItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(symbol: SymbolDisplayModel, onClick: ((SymbolDisplayModel) -> Unit)?) {
        with(binding) {
            // Both branches set alpha and lock visibility, so a recycled row keeps nothing.
            if (symbol.locked) {
                symbolIcon.alpha = 0.25f
                lockImageView.visibility = View.VISIBLE
            } else {
                symbolIcon.alpha = 1f
                lockImageView.visibility = View.GONE
            }
            // Set on every bind, so the icon is always clipped to its background's outline,
            // whatever the row showed before.
            symbolIcon.clipToOutline = true
            // Glide.with(root) ties the load to the row view; loading into symbolIcon replaces a
            // request still pending from the row's previous symbol.
            Glide.with(root).load(symbol.icon(root.context)).into(symbolIcon)
            symbolName.text = symbol.name
            cardsCountTextView.text = symbol.cardsCount.toString()
            // A new listener on each bind captures the current symbol, so a recycled row reports
            // the item it now shows; with a null onClick a tap does nothing.
            root.setOnClickListener { onClick?.invoke(symbol) }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = EncyclopediaSymbolViewHolder(
            ItemEncyclopediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

/**
 * The encyclopedia list: title, ad slot, category titles and symbol rows. Only symbol rows
 * react to taps.
 */
class EncyclopediaAdapter(private var items: List<EncyclopediaItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemOnClick: ((SymbolDisplayModel) -> Unit)? = null

    /**
     * Applies to rows bound after this call; rows already bound keep the callback they were given
     * in bind.
     */
    fun setItemOnClick(onClick: (SymbolDisplayModel) -> Unit) {
        itemOnClick = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEncyclopediaItems(items: List<EncyclopediaItem>) {
        this.items = items
        // Full refresh: every visible row is rebound, with no diffing of old against new items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is EncyclopediaAd -> TYPE_AD
        is EncyclopediaCategoryModel -> TYPE_CATEGORY
        is SymbolDisplayModel -> TYPE_SYMBOL
        else -> TYPE_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_AD -> EncyclopediaAdViewHolder.create(parent)
            TYPE_CATEGORY -> EncyclopediaSubtitleViewHolder.create(parent)
            TYPE_SYMBOL -> EncyclopediaSymbolViewHolder.create(parent)
            else -> EncyclopediaTitleViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is EncyclopediaAdViewHolder -> holder.bind()
            is EncyclopediaSubtitleViewHolder -> holder.bind(item.name)
            is EncyclopediaSymbolViewHolder -> holder.bind(item as SymbolDisplayModel, itemOnClick)
            is EncyclopediaTitleViewHolder -> (holder.itemView as TextView).text = item.name
        }
    }
}
