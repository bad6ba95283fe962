/*
 * Lists spread symbols in a RecyclerView, one icon per row, dimmed and shown with a lock marker
 * when the symbol is locked. Icons load straight into the ImageView through Glide. A row click
 * passes its symbol to the callback the owner sets, and that callback is dropped when the adapter
 * is detached.
 */
package com.vellevo.len.spread;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;
import com.vellevo.len.database.SymbolDisplayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpreadSymbolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class SpreadSymbolViewHolder extends RecyclerView.ViewHolder {
        public static final class Companion {
            private Companion() {
            }

            public final SpreadSymbolViewHolder create(ViewGroup parent) {
                // attachToRoot is false because RecyclerView adds the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread_symbol, parent, false);
                return new SpreadSymbolViewHolder(view);
            }
        }

        public static final Companion Companion = new Companion();
        private final ImageView lockImageView;
        private final ImageView symbolIconImageView;
        private View view;

        public SpreadSymbolViewHolder(View view) {
            super(view);
            this.view = view;
            this.symbolIconImageView = view.findViewById(R.id.symbolIcon);
            this.lockImageView = this.view.findViewById(R.id.lockImageView);
        }

        public final void bind(SymbolDisplayModel symbolDisplayModel, int iconResId) {
            // A recycled holder may have been bound to a locked symbol, so both branches set the
            // alpha and the lock visibility.
            if(symbolDisplayModel.getLocked()) {
                this.symbolIconImageView.setAlpha(0.25f);
                this.lockImageView.setVisibility(View.VISIBLE);
            }
            else {
                this.symbolIconImageView.setAlpha(1.0f);
                this.lockImageView.setVisibility(View.GONE);
            }
            // Clips the icon to the view's outline, so its shape follows the view's background.
            this.symbolIconImageView.setClipToOutline(true);
            // Loading into the ImageView lets Glide cancel this view's earlier request when the
            // holder is rebound.
            Glide.with(this.view).load(iconResId).into(this.symbolIconImageView);
        }
    }

    private Function1<? super SymbolDisplayModel, Unit> itemOnClick;
    private List<SymbolDisplayModel> spreadSymbols;

    public SpreadSymbolsAdapter(List<SymbolDisplayModel> spreadSymbols) {
        super();
        this.spreadSymbols = spreadSymbols;
    }

    private static final void onItemClick(SpreadSymbolsAdapter adapter, SymbolDisplayModel symbol, View view) {
        // The callback is read when the click happens, so with none set, or after detach, the
        // click does nothing.
        Function1 itemOnClick = adapter.itemOnClick;
        if(itemOnClick != null) {
            itemOnClick.invoke(symbol);
        }
    }

    @Override
    public int getItemCount() {
        return this.spreadSymbols.size();
    }

    public final Function1<SymbolDisplayModel, Unit> getItemOnClick() {
        // Unchecked cast from the stored wildcard type to the getter's exact type.
        return (Function1<SymbolDisplayModel, Unit>) this.itemOnClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SpreadSymbolViewHolder) {
            SymbolDisplayModel symbol = this.spreadSymbols.get(position);
            ((SpreadSymbolViewHolder)holder).bind(symbol, symbol.icon(holder.itemView.getContext()));
            // The lambda captures this row's symbol, and the next bind replaces it, so a click
            // reports the symbol currently shown.
            holder.itemView.setOnClickListener(view -> SpreadSymbolsAdapter.onItemClick(this, symbol, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SpreadSymbolViewHolder.Companion.create(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the owner's callback on detach, so setItemOnClick must be called again after
        // the adapter is reattached.
        this.itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void setItemOnClick(Function1<? super SymbolDisplayModel, Unit> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }
}
