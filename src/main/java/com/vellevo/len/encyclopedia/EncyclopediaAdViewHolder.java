/*
 * A RecyclerView row holder that shows a banner ad in the encyclopedia list. Companion.create
 * inflates item_encyclopedia_ad and builds a medium-rectangle AdView through AdsHelper, using the
 * ad unit id from LenConfig. It tags that view with R.id.encyclopediaBanner and adds it to the
 * root only when the root is a FrameLayout. bind then finds the banner by the same id and asks
 * AdsHelper to load it, so the banner must have been attached in create.
 */
package com.vellevo.len.encyclopedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vellevo.len.R;
import com.vellevo.len.common.AdsHelper;
import com.vellevo.len.common.LenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EncyclopediaAdViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    /** Companion.create for Kotlin callers, which resolve "EncyclopediaAdViewHolder.Companion" to the class. */
    public static EncyclopediaAdViewHolder create(final ViewGroup viewGroup) {
        return Companion.create(viewGroup);
    }

    /**
     * Expects a view made by Companion.create, since bind looks for the banner that create adds.
     */
    public EncyclopediaAdViewHolder(final View view) {
        super(view);
    }
    
    public final void bind() {
        // If create could not attach the banner because the root was not a FrameLayout, this
        // lookup returns null and the check on the next line throws.
        final AdView adView = (AdView)this.itemView.findViewById(R.id.encyclopediaBanner);
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        AdsHelper.INSTANCE.loadBanner(adView);
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public final EncyclopediaAdViewHolder create(final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_ad, viewGroup, false);
            final AdsHelper instance = AdsHelper.INSTANCE;
            final Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // MEDIUM_RECTANGLE is the standard 300x250 ad size in the Google Mobile Ads SDK.
            final AdSize medium_RECTANGLE = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(medium_RECTANGLE, "MEDIUM_RECTANGLE");
            final LenConfig instance2 = LenConfig.INSTANCE;
            final Context context2 = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
            final View adView = instance.createAdView(context, medium_RECTANGLE, instance2.encyclopediaBannerAdUnitID(context2));
            // This id must match the one bind searches for. Without it, bind cannot find the
            // banner.
            adView.setId(R.id.encyclopediaBanner);
            FrameLayout frameLayout;
            // If the root is any other view type, the AdView is created but never added, and the
            // row shows no ad.
            if (inflate instanceof FrameLayout) {
                frameLayout = (FrameLayout)inflate;
            }
            else {
                frameLayout = null;
            }
            if (frameLayout != null) {
                frameLayout.addView(adView);
            }
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new EncyclopediaAdViewHolder(inflate);
        }
    }
}
