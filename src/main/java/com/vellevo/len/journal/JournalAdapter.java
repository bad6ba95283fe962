/*
 * Journal list adapter that labels each saved spread with the two people it was made for when user
 * details are present. It reuses all binding from the base class and overrides only the name
 * lookup.
 */
package com.vellevo.len.journal;

import android.content.Context;

import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.models.SpreadModel;
import com.vellevo.len.models.UserDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JournalAdapter extends com.vellevo.len.journal.JournalAdapterBase {
    @Override // com.vellevo.len.journal.JournalAdapterBase
    public String savedSpreadName(SavedSpreadModel savedSpreadModel) {
        Intrinsics.checkNotNullParameter(savedSpreadModel, "savedSpread");
        String savedSpreadName = super.savedSpreadName(savedSpreadModel);
        UserDetails userDetails = savedSpreadModel.getUserDetails();
        // Example: name "X", partner "Y" and base name "Spread" give "X & Y - Spread"; without
        // user details the base name is returned unchanged.
        return userDetails != null ? userDetails.getName() + " & " + userDetails.getPartnerName() + " - " + savedSpreadName : savedSpreadName;
    }

    public JournalAdapter(List<SavedSpreadModel> journalItems, Context context, List<SpreadModel> spreadModels) {
        super(journalItems, context, spreadModels);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spreadModels, "spreadModels");
    }
}
