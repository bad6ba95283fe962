/*
 * Merges two repository streams, spread categories and spread models, into one flat list where
 * each category is followed by its visible spreads, published through a MediatorLiveData. Both
 * streams are added as mediator sources, and a change in either one rebuilds the whole list from
 * the current values of both. The list is rebuilt only when both sources hold non-empty lists;
 * otherwise the mediator keeps whatever it last held. The static bridge methods pass their value
 * straight to the given callback.
 */
package com.vellevo.len.spreadsList;

import kotlin.collections.EmptyList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.database.SpreadFlags;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.detailedCard.SpreadsChangeObserver;
import com.vellevo.len.detailedCard.ViewModelChangeObserver;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadItem;
import com.vellevo.len.models.SpreadModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpreadsListViewModel extends ViewModel {

    private final LiveData<List<SpreadCategoryModel>> spreadCategoryModelsLive;
    private final LiveData<List<SpreadModel>> spreadModelsLive;
    /**
     * Written only by loadSpreadItems; as a MediatorLiveData it only receives source changes while
     * it has an active observer, so nothing is built until the screen observes it.
     */
    private final MediatorLiveData<List<SpreadItem>> spreadItemsLive;

    public SpreadsListViewModel(SpreadsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.spreadCategoryModelsLive = repository.loadCategoryModelsLive();
        this.spreadModelsLive = repository.loadSpreadModelsLive();
        this.spreadItemsLive = new MediatorLiveData<>();

        // Both local callbacks ignore the list they receive and call loadSpreadItems, which reads
        // the latest value of both sources, so either change rebuilds from the current pair.
        final class CategoryModelsCallback extends Lambda implements Function1 {
            public CategoryModelsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The Function1 entry point casts the raw argument and returns Unit, as Kotlin
                // callers expect.
                invoke((List) o);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(List<SpreadCategoryModel> categoryModels) {
                SpreadsListViewModel.this.loadSpreadItems();
            }
        }

        final class SpreadModelsCallback extends Lambda implements Function1 {
            public SpreadModelsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Same cast-and-return-Unit shape as the category callback.
                invoke((List) o);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(List<SpreadModel> spreadModels) {
                SpreadsListViewModel.this.loadSpreadItems();
            }
        }

        // With both sources registered, a change in either triggers a rebuild; the first emission
        // of one source alone finds the other still null and builds nothing.
        this.spreadItemsLive.addSource(spreadCategoryModelsLive, new ViewModelChangeObserver(4, new CategoryModelsCallback()));
        this.spreadItemsLive.addSource(spreadModelsLive, new SpreadsChangeObserver(4, new SpreadModelsCallback()));
    }

    private static final void forwardCategoryModels(Function1 callback, Object value) {
        // A null callback fails here with Intrinsics' exception; otherwise the value is passed on
        // unchanged.
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(value);
    }

    private static final void forwardSpreadModels(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(value);
    }

    public static void invokeCategoryModelsCallback(Function1 callback, Object value) {
        forwardCategoryModels(callback, value);
    }

    public static void invokeSpreadModelsCallback(Function1 callback, Object value) {
        forwardSpreadModels(callback, value);
    }

    /** Bridge of ViewModelChangeObserver code 4: the categories observer. */
    public static void observeCategories(Function1 callback, Object value) {
        // Passes through invokeCategoryModelsCallback and forwardCategoryModels, so the value
        // arrives at the callback untouched.
        invokeCategoryModelsCallback(callback, value);
    }

    /** Bridge of SpreadsChangeObserver code 4: the spreads observer. */
    public static void observeSpreads(Function1 callback, Object value) {
        // Passes through invokeSpreadModelsCallback and forwardSpreadModels, so the value arrives
        // at the callback untouched.
        invokeSpreadModelsCallback(callback, value);
    }

    /**
     * Returns, in source order, the spreads whose category_id equals categoryID and whose HIDDEN
     * bit is clear; gives Kotlin's shared empty list when spreadModelsLive has no value yet.
     */
    private final List<SpreadModel> findSpreadModels(int categoryID) {
        Collection spreadModels = EmptyList.INSTANCE;

        List listValue = this.spreadModelsLive.getValue();

        if (listValue != null) {
            // Visible spreads of the given category
            Collection filtered = new ArrayList<>();
            for (Object item : listValue) {
                SpreadModel model = (SpreadModel) item;
                // The AND with the HIDDEN mask is zero only when that bit is clear, so a spread
                // with flags 0 always passes if its category matches.
                if (model.getCategory_id() == categoryID && (model.getFlags() & SpreadFlags.HIDDEN.getValue()) == 0) {
                    filtered.add(item);
                }
            }
            spreadModels = filtered;
        }

        // Unchecked cast of either the empty list or the filtered ArrayList; callers here only
        // iterate it.
        return (List<SpreadModel>) spreadModels;
    }

    /**
     * Flattens categories and spreads: for categories [A, B] with visible spreads a1 in A and b1,
     * b2 in B, the result is [A, a1, B, b1, b2]; a category with no visible spreads still appears
     * on its own.
     */
    private final void loadSpreadItems() {
        List<SpreadCategoryModel> categoryModels = this.spreadCategoryModelsLive.getValue();
        // If either source is null or empty, the method returns without calling setValue, so the
        // list published before, if any, stays in place.
        if (categoryModels != null && !categoryModels.isEmpty()) {
            List<SpreadModel> spreadModels = this.spreadModelsLive.getValue();
            if (spreadModels != null && !spreadModels.isEmpty()) {
                // A raw list, since it mixes category and spread entries behind the SpreadItem
                // type the mediator carries.
                List modelList = new ArrayList();

                Iterator categoryIterator = categoryModels.iterator();

                while(true) {
                    if (!categoryIterator.hasNext()) {
                        // Published once, after every category is processed; setValue must run on
                        // the main thread, where the mediator's source callbacks arrive.
                        this.spreadItemsLive.setValue(modelList);
                        break;
                    }

                    SpreadCategoryModel category = (SpreadCategoryModel)categoryIterator.next();

                    modelList.add(category);

                    // findSpreadModels scans the whole spread list again for each category, so the
                    // work grows with categories times spreads.
                    Iterator spreadIterator = this.findSpreadModels(category.getId()).iterator();

                    while(true) {
                        if (!spreadIterator.hasNext()) {
                            break;
                        }

                        SpreadModel spreadModel = (SpreadModel)spreadIterator.next();

                        modelList.add(spreadModel);
                    }
                }
            }
        }
    }

    public final MediatorLiveData<List<SpreadItem>> getSpreadItemsLive() {
        return this.spreadItemsLive;
    }
}
