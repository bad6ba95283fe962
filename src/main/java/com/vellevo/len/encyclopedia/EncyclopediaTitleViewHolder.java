/*
 * A RecyclerView row holder for the static title row of the encyclopedia list. It holds no fields
 * and has no bind step, so creating it through Companion.create is all it needs.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import kotlin.jvm.internal.Intrinsics;

public final class EncyclopediaTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    /** Companion.create for Kotlin callers, which resolve "EncyclopediaTitleViewHolder.Companion" to the class. */
    public static EncyclopediaTitleViewHolder create(final ViewGroup viewGroup) {
        return Companion.create(viewGroup);
    }

    public EncyclopediaTitleViewHolder(final View view) {
        super(view);
    }
    
    /**
     * Its constructor is private, so the static Companion field is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
        
        public final EncyclopediaTitleViewHolder create(final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflated against the parent without attaching it, so the row takes the parent's
            // layout params while RecyclerView adds it itself.
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_title, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new EncyclopediaTitleViewHolder(inflate);
        }
    }
}
