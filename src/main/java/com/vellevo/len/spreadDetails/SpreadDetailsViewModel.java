/*
 * Holds the LiveData of the single spread whose tag is passed at construction, as the repository
 * loads it, for a details screen to observe.
 */
package com.vellevo.len.spreadDetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.models.SpreadModel;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadDetailsViewModel extends ViewModel {

    private final LiveData<SpreadModel> spreadModelLive;

    public SpreadDetailsViewModel(SpreadsRepository repository, int spreadModelTag) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        // The tag is only read here, so showing a different spread needs a new view model
        // instance.
        this.spreadModelLive = repository.loadSpreadByTagLive(spreadModelTag);
    }

    public final LiveData<SpreadModel> getSpreadModelLive() {
        return this.spreadModelLive;
    }

}
