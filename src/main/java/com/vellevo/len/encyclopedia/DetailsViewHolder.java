/*
 * A RecyclerView row holder for one symbol detail entry. The constructor looks up the title, icon
 * and description views once. bind then fills them for each item, with Glide loading the icon from
 * a resource id. Companion.create inflates item_encyclopedia_details against the parent without
 * attaching it, which gives the row the parent's layout params and leaves attaching to
 * RecyclerView.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    /** Companion.create for Kotlin callers, which resolve "DetailsViewHolder.Companion" to the class. */
    public static DetailsViewHolder create(final ViewGroup viewGroup) {
        return Companion.create(viewGroup);
    }
    private final TextView titleTextView;
    private final ImageView symbolIconImageView;
    private final TextView descriptionTextView;
    /**
     * The row's root view, also passed to Glide.with so the icon load is scoped to this view.
     */
    private View view;
    
    public DetailsViewHolder(final View view) {
        super(view);
        this.view = view;
        // Each lookup is checked for null, so a layout that lacks one of these ids fails here at
        // construction rather than later in bind.
        final View viewById = this.view.findViewById(R.id.symbolTitle);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.symbolTitle)");
        this.titleTextView = (TextView)viewById;
        final View viewById2 = this.view.findViewById(R.id.symbolIcon);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.symbolIcon)");
        this.symbolIconImageView = (ImageView)viewById2;
        final View viewById3 = this.view.findViewById(R.id.symbolDescription);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.symbolDescription)");
        this.descriptionTextView = (TextView)viewById3;
    }
    
    public final void bind(final String title, final String description, final int iconRes) {
        this.titleTextView.setText(title);
        this.descriptionTextView.setText(description);
        // The icon is first reset to symbol_default, so the view does not keep an image set
        // directly by an earlier bind of this recycled holder.
        this.symbolIconImageView.setImageResource(R.drawable.symbol_default);
        // Clips the drawn image to the view's outline, which comes from the view's background
        // unless an outline provider is set.
        this.symbolIconImageView.setClipToOutline(true);
        // Loading into an ImageView makes Glide cancel any earlier request for that same view, so
        // a late load from a previous bind cannot overwrite this icon.
        Glide.with(this.view).load(iconRes).into(this.symbolIconImageView);
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public final DetailsViewHolder create(final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_details, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new DetailsViewHolder(inflate);
        }
    }
}
