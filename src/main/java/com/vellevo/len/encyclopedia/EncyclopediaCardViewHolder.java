package com.vellevo.len.encyclopedia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;
import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.extensions.BitmapKt;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.transition.Transition;

/**
 * Grid cell for one card: its image, its name and a lock icon for locked cards.
 */
public final class EncyclopediaCardViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    /** Companion.create for Kotlin callers, which resolve "EncyclopediaCardViewHolder.Companion" to the class. */
    public static EncyclopediaCardViewHolder create(final ViewGroup viewGroup) {
        return Companion.create(viewGroup);
    }
    private final ImageView cardImageView;
    private final TextView cardNameTextView;
    private final ImageView lockImageview;
    private View view;
    private CustomTarget<Bitmap> cardImageTarget;
    
    public EncyclopediaCardViewHolder(final View view) {
        super(view);
        this.view = view;
        final View viewById = this.view.findViewById(R.id.cardImage);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.cardImage)");
        this.cardImageView = (ImageView)viewById;
        final View viewById2 = this.view.findViewById(R.id.cardName);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.cardName)");
        this.cardNameTextView = (TextView)viewById2;
        final View viewById3 = this.view.findViewById(R.id.lockImageView);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.lockImageView)");
        this.lockImageview = (ImageView)viewById3;
    }
    
    public final ImageView getCardImageView() {
        return this.cardImageView;
    }
    
    @SuppressLint({ "SetTextI18n" })
    public final void bind(final EncyclopediaCard encyclopediaCard, final int imageRes, final Context context) {
        Intrinsics.checkNotNullParameter(encyclopediaCard, "encyclopediaCard");
        Intrinsics.checkNotNullParameter(context, "context");
        this.cardNameTextView.setText(encyclopediaCard.getName() + ' ');
        int visibility;
        // Locked cards are dimmed to 25% opacity and the lock icon is shown.
        // Unlocked cards are fully opaque and the lock is GONE. Both branches set alpha and
        // visibility, so a recycled holder never keeps the previous card's state.
        if (encyclopediaCard.getLocked()) {
            this.cardImageView.setAlpha(0.25f);
            visibility = View.VISIBLE;
        }
        else {
            this.cardImageView.setAlpha(1.0f);
            visibility = View.GONE;
        }
        this.lockImageview.setVisibility(visibility);
        // The image is loaded as a bitmap and handed to the callback below rather than straight
        // into the view, so its corners can be rounded before display. The earlier load of a
        // recycled holder is cleared first, so it can't show the previous card.
        com.bumptech.glide.Glide.with(this.view).clear(this.cardImageTarget);
        this.cardImageTarget = com.bumptech.glide.Glide.with(this.view).asBitmap().load(imageRes).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(final Drawable drawable) {
            }
            
            @Override
            public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                // Corner radius is the measured view width divided by the rounded_corner_f
                // integer. For example, 300 px wide with an integer of 10 gives 30 px. If the view
                // is not yet measured, the width is 0 and so is the radius.
                final float radius = (float)new Size(EncyclopediaCardViewHolder.this.getCardImageView().getMeasuredWidth(), EncyclopediaCardViewHolder.this.getCardImageView().getMeasuredHeight()).getWidth() / context.getResources().getInteger(R.integer.rounded_corner_f);
                EncyclopediaCardViewHolder.this.getCardImageView().setImageBitmap(BitmapKt.getRoundedCornerBitmap(bitmap, R.color.CardBorderColor, radius, 1.0f, context));
            }
        });
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public final EncyclopediaCardViewHolder create(final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new EncyclopediaCardViewHolder(inflate);
        }
    }
}
