/*
 * Dispatches a view click to one of two adapter handlers, chosen by the id fixed at construction.
 * Id 0 hands the target and value to JournalAdapterBase.onItemClick as a journal adapter and a
 * saved spread; any other id hands them to CardCombosAdapter.handleItemClick as a card combo
 * adapter and a display model.
 */
package com.vellevo.len.journal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.spread.CardCombosAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int id;
    public final RecyclerView.Adapter<?> target;
    public final Object value;

    public AdapterClickListener(RecyclerView.Adapter<?> target, Object value, int id) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                JournalAdapterBase.onItemClick((JournalAdapterBase) this.target, (SavedSpreadModel) this.value, view);
                return;
            // Every nonzero id lands here, and target and value are cast without checks, so a
            // mismatched pair throws ClassCastException on click rather than when the listener is
            // built.
            default:
                CardCombosAdapter.handleItemClick((CardCombosAdapter) this.target, (CardComboDisplayModel) this.value, view);
                return;
        }
    }
}
