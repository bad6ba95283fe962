/*
 * Adds derived behavior to a spread model: a drawable picked by the spread's tag, flag tests over
 * an integer bitmask that subclasses supply, and a card-position list that starts empty until set.
 * The flag tests read getFlags on each call, so they follow the current flags.
 */
package com.vellevo.len.models;

import android.content.Context;
import android.content.res.Resources;

import com.vellevo.len.R;
import com.vellevo.len.database.SpreadFlags;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SpreadModelBase extends SpreadItem {
    private List<CardPosition> cards_positions = EmptyList.INSTANCE;

    public abstract int getFlags();

    public final int schemaImage(Context context){
        if(context != null) {
            Resources resources = context.getResources();
            // Looks up a drawable named spread_ plus the tag, so tag 7 gives spread_7;
            // getIdentifier returns 0 when no such drawable exists, and that case falls back to
            // the default image.
            int identifier = resources.getIdentifier("spread_" + this.getTag(), "drawable", context.getApplicationInfo().packageName);
            return identifier == 0 ? R.drawable.spread_default : identifier;
        }
        return R.drawable.spread_default;
    }

    public abstract int getTag();

    public final List<CardPosition> getCards_positions(){
        return this.cards_positions;
    }

    public abstract String getCards_positions_json();

    public final boolean isFree(){
        // The spread counts as free when any bit of IS_FREE's value is also set in the flags.
        return (this.getFlags() & SpreadFlags.IS_FREE.getValue()) == 0 ? false : true;
    }

    public final boolean isNY(){
        return this.isNYYearly() || this.isNYMonthly();
    }

    public final boolean isNYMonthly(){
        return (this.getFlags() & SpreadFlags.IS_NY_MONTHLY.getValue()) != 0;
    }

    public final boolean isNYYearly(){
        return (this.getFlags() & SpreadFlags.IS_NY.getValue()) != 0;
    }

    public final void setCards_positions(List<CardPosition> cards_positions){
        this.cards_positions = cards_positions;
    }

    public abstract void setCards_positions_json(String cards_positions_json);
}
