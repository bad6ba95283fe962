/*
 * Binds a fixed list of SymbolDisplayModel items to rows of a list widget, reusing recycled row
 * views when the widget provides them. Locked symbols are dimmed and shown with a lock image.
 * Icons are loaded through Glide. A tap on a row is passed to the itemOnClick callback.
 */
package com.vellevo.len.detailedCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vellevo.len.R
import com.vellevo.len.database.SymbolDisplayModel

class DetailedCardSymbolsAdapter(
    private val context: Context,
    private val symbols: List<SymbolDisplayModel>,
) : BaseAdapter() {

    /**
     * This is read when the tap happens, not when the row is bound, so a callback set after the
     * rows are built still receives clicks. If it is null, taps do nothing.
     */
    var itemOnClick: ((SymbolDisplayModel) -> Unit)? = null

    private val inflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun getCount(): Int = symbols.size

    override fun getItem(position: Int): Any = symbols[position]

    /**
     * The row id is the symbol's own id, so it stays the same no matter where the symbol sits in
     * the list.
     */
    override fun getItemId(position: Int): Long = symbols[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val symbol = getItem(position) as SymbolDisplayModel
        // A recycled convertView still holds the previous symbol's state, so every property
        // changed below has to be set again on each bind.
        val rowView = convertView ?: inflater.inflate(R.layout.item_encyclopedia_item, parent, false)

        val symbolIcon = rowView.findViewById<ImageView>(R.id.symbolIcon)
        val cardsCountTextView = rowView.findViewById<TextView>(R.id.cardsCountTextView)
        val symbolName = rowView.findViewById<TextView>(R.id.symbolName)
        val lock = rowView.findViewById<ImageView>(R.id.lockImageView)

        // Both branches set alpha and the lock visibility; otherwise a recycled row could keep the
        // dimming or the lock from an earlier symbol.
        if (symbol.locked) {
            symbolIcon.alpha = 0.25f
            lock.visibility = View.VISIBLE
        } else {
            symbolIcon.alpha = 1f
            lock.visibility = View.GONE
        }

        val symbolRes = symbol.icon(context)
        symbolIcon.clipToOutline = true
        Glide.with(rowView)
            .load(symbolRes)
            .into(symbolIcon)

        // The row layout has a count view that this adapter always hides.
        cardsCountTextView.visibility = View.GONE
        symbolName.text = symbol.name

        // The listener is replaced on each bind, so a recycled row reports its current symbol and
        // not the one it first showed.
        rowView.setOnClickListener {
            itemOnClick?.invoke(symbol)
        }

        return rowView
    }
}
