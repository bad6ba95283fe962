/*
 * Lays out one symbol's encyclopedia page in a RecyclerView, mapping each item's class to a type
 * code, a view holder and a bind call. Card rows get their image from CardModel.image, and when
 * tapped they pass the card and the row's image view to the callback set through setItemOnClick.
 */
package com.vellevo.len.encyclopedia

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.database.EncyclopediaAd
import com.vellevo.len.database.EncyclopediaCard
import com.vellevo.len.database.EncyclopediaCategoryModel
import com.vellevo.len.database.EncyclopediaItem
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.models.CardModel

/**
 * These codes differ from EncyclopediaAdapter's; here the fallback is TYPE_CATEGORY, so a category
 * or any other unmatched item gets a subtitle row.
 */
private const val TYPE_SYMBOL = 0
private const val TYPE_AD = 1
private const val TYPE_CATEGORY = 2
private const val TYPE_CARD = 3

/**
 * One symbol's page: the symbol (title, icon, description), the ad slot, a category title and
 * the symbol's cards. Only card rows react to taps.
 */
class EncyclopediaDetailsAdapter(
    private var items: List<EncyclopediaItem>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemOnClick: ((EncyclopediaCard, ImageView) -> Unit)? = null

    fun setItemOnClick(onClick: (EncyclopediaCard, ImageView) -> Unit) {
        itemOnClick = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDetailsItems(items: List<EncyclopediaItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SymbolDisplayModel -> TYPE_SYMBOL
        is EncyclopediaAd -> TYPE_AD
        is EncyclopediaCard -> TYPE_CARD
        else -> TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SYMBOL -> DetailsViewHolder.create(parent)
            TYPE_AD -> EncyclopediaAdViewHolder.create(parent)
            TYPE_CARD -> EncyclopediaCardViewHolder.create(parent)
            else -> EncyclopediaSubtitleViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is DetailsViewHolder -> {
                // The header's icon is resolved with the context given to the adapter, not the
                // row's own context.
                val symbol = item as SymbolDisplayModel
                holder.bind(symbol.name, symbol.description, symbol.icon(context))
            }
            is EncyclopediaAdViewHolder -> holder.bind()
            is EncyclopediaSubtitleViewHolder -> holder.bind(item.name)
            is EncyclopediaCardViewHolder -> {
                val card = item as EncyclopediaCard
                holder.bind(card, CardModel.image(context, card.id), context)
                // Set on every bind, so a recycled row taps through to the card it now shows, with
                // that row's own image view.
                holder.itemView.setOnClickListener {
                    // itemOnClick is read at tap time, so a callback set after the rows were bound
                    // still applies.
                    itemOnClick?.invoke(card, holder.cardImageView)
                }
            }
        }
    }
}
