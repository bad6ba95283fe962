/*
 * Extends a symbol record with the number of cards linked to it, the card text and a mutable
 * locked flag. It also picks the symbol's drawable: icon looks up a drawable named from the symbol
 * id and falls back to a default picture.
 */
package com.vellevo.len.database;

import android.content.Context;

import com.vellevo.len.R;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolDisplayModel extends SymbolModel {
    private final int cardsCount;
    private final String cards;
    /**
     * The only mutable field. It starts false and changes only through setLocked, which is why it
     * is not a constructor argument.
     */
    private boolean locked;

    /**
     * Looks up the drawable by name in the app's own package, so for id 12 it asks for symbol_12.
     * getIdentifier returns 0 when no such drawable exists, which switches to symbol_default. A
     * null context skips the lookup and gives symbol_default directly.
     */
    public final int icon(Context context) {
        int symbolIcon = R.drawable.symbol_default;
        if (context != null) {
            symbolIcon = context.getResources().getIdentifier("symbol_" + this.getId(), "drawable",
                    context.getApplicationInfo().packageName);
            if (symbolIcon == 0) {
                symbolIcon = R.drawable.symbol_default;
            }
        }
        return symbolIcon;
    }

    public final int getCardsCount() {
        return this.cardsCount;
    }

    public final String getCards() {
        return this.cards;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setLocked(final boolean value) {
        this.locked = value;
    }

    public SymbolDisplayModel(final int id, final int categoryId, final String name, final String description, final int pos, final int cardsCount,
                              final String cards) {
        super(id, categoryId, name, description, pos);
        // These checks run only after SymbolModel's constructor has received the values, because
        // Java requires the super call first. cards is not checked and may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.cardsCount = cardsCount;
        this.cards = cards;
    }
}
