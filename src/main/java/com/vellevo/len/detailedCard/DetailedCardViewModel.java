/*
 * Builds the detail view of one card by merging several repository LiveData streams into a single
 * MediatorLiveData of DetailedCardData. The spread stream decides which card stream to follow. The
 * hints stream fills the hint text for this card's position. An optional symbols stream adds
 * symbols whose lock flags depend on the PRO state. Every callback writes into the one shared
 * _detailedCardData holder and then calls checkLiveData, which republishes that same holder once
 * its check passes.
 */
package com.vellevo.len.detailedCard;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadModel;
import com.vellevo.len.models.SpreadModelBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailedCardViewModel extends ViewModel {

    private final SpreadsRepository repository;
    private final LiveData<SpreadModel> spreadModelLive;
    private final LiveData<List<HintModel>> hintModelsLive;
    private LiveData<List<SymbolDisplayModel>> symbolModelsLive;
    private LiveData<CardModel> cardModelLive;
    /**
     * This single mutable holder is reused for every emission, so observers get the same instance
     * each time rather than a new one.
     */
    final DetailedCardData _detailedCardData;
    /**
     * Sources added to a MediatorLiveData run only while it has an active observer, so nothing is
     * loaded until the view observes this.
     */
    private final MediatorLiveData<DetailedCardData> detailedCardDataLive;
    private final int num;
    private final int card_index;
    private boolean isPRO;

    /**
     * num selects the card and its symbols, card_index picks this card's entry in the spread's
     * hint list, and spread_id selects both the spread and its hints.
     */
    public DetailedCardViewModel(SpreadsRepository spreadsRepository, int num, int card_index,  int spread_id, boolean featureSymbols) {
        this.repository = spreadsRepository;
        this.num = num;
        this.card_index = card_index;
        this.spreadModelLive = spreadsRepository.loadSpreadByTagLive(spread_id);
        this.hintModelsLive = spreadsRepository.loadHintsLive(spread_id);

        this._detailedCardData = new DetailedCardData();
        this.detailedCardDataLive = new MediatorLiveData<DetailedCardData>();

        // The card texts come from a different source depending on the spread type
        Function1<SpreadModel, Unit> spreadObserver = model -> {
            // Each spread emission picks the card source again: yearly NY cards, monthly NY cards,
            // or regular cards, all looked up by num. The source of an earlier emission goes first.
            if (this.cardModelLive != null) this.detailedCardDataLive.removeSource(this.cardModelLive);
            this.cardModelLive = model.isNYYearly() ? this.repository.loadNYCardModelLive(num) : model.isNYMonthly() ? this.repository.loadNYMonthlyCardModelLive(num) : this.repository.loadCardModelLive(num);
            // Any null text field becomes an empty string, so the card part of the holder never
            // holds null text.
            this.detailedCardDataLive.addSource(this.cardModelLive, cardModel -> {
                this._detailedCardData.setTitle(cardModel.getName() != null ? cardModel.getName() : "");
                this._detailedCardData.setDescription(cardModel.getDescription() != null ? cardModel.getDescription() : "");
                this._detailedCardData.setShortDescription(cardModel.getShortDescription() != null ? cardModel.getShortDescription() : "");
                this._detailedCardData.setKeywords(cardModel.getKeywords() != null ? cardModel.getKeywords() : "");
                _detailedCardData.setCardLoaded(true);
                checkLiveData();

            });
            return Unit.INSTANCE;
        };

        this.detailedCardDataLive.addSource(spreadModelLive, spreadObserver::invoke);


        Function1<List<HintModel>, Unit> hintsObserver = hintModels -> {
            hintModelsLoaded(hintModels);
            checkLiveData();
            return Unit.INSTANCE;
        };

        this.detailedCardDataLive.addSource(hintModelsLive, hintsObserver::invoke);

        // With symbols turned off, no stream would ever set the symbols flag, so it is set at once
        // and the holder is checked during construction.
        if(featureSymbols) {
            LiveData<List<SymbolDisplayModel>> symbolModels = spreadsRepository.loadSymbolModelsLive(num);

            Function1<List<SymbolDisplayModel>, Unit> symbolsObserver = model -> {
                loadSymbolDisplayModels(model);
                this._detailedCardData.setSymbolsLoaded(true);
                this.checkLiveData();
                return Unit.INSTANCE;
            };

            this.detailedCardDataLive.addSource(symbolModels, symbolsObserver::invoke);
        }
        else {
            this._detailedCardData.setSymbolsLoaded(true);
            this.checkLiveData();
        }


    }

    /**
     * The holder is published only when its check() returns true; otherwise the update stays in
     * the holder until a later callback checks again.
     */
    void checkLiveData() {
        if(_detailedCardData.check()) this.detailedCardDataLive.setValue(_detailedCardData);
    }


    private void hintModelsLoaded(List<HintModel> list) {
        // getOrNull returns null for a card_index outside the list, including a negative one. In
        // that case the hint text keeps its earlier value, but hintLoaded is still set below.
        HintModel hintModel = CollectionsKt.getOrNull(list, card_index);
        if(hintModel != null) {
            if(hintModel.getHintPosition().getText_ref() != null) {
                // text_ref is read as a 1-based position: a text_ref of 3 takes the name and
                // description of the hint at list index 2. If that index is outside the list, no
                // hint text is set.
                HintModel refHintModel = CollectionsKt.getOrNull(list, hintModel.getHintPosition().getText_ref() - 1);
                if (refHintModel != null) {
                    _detailedCardData.setHintTitle(refHintModel.getName());
                    _detailedCardData.setHintDescription(refHintModel.getDescription());
                }
            }
            else {
                _detailedCardData.setHintTitle(hintModel.getName());
                _detailedCardData.setHintDescription(hintModel.getDescription());
            }
        }
        _detailedCardData.setHintLoaded(true);
    }

    private void loadSymbolDisplayModels(List<SymbolDisplayModel> list) {
        int i = 0;
        for(SymbolDisplayModel symbolDisplayModel : list) {
            // Without PRO every third symbol, starting with the second one, is locked
            symbolDisplayModel.setLocked(!isPRO && (i - 1) % 3 == 0);
            i++;
        }
        // The holder keeps this same list object, so a later call from reloadSymbolDisplayModels
        // changes the flags on the stored elements directly.
        _detailedCardData.setSymbols(list);
    }


    /**
     * Applies the lock flags again to symbols that were already stored, and does nothing before
     * the symbols stream has delivered a list.
     */
    private void reloadSymbolDisplayModels() {
        List<SymbolDisplayModel> list = _detailedCardData.getSymbols();
        if(list != null) loadSymbolDisplayModels(list);
    }

    public final MediatorLiveData<DetailedCardData> getDetailedCardDataLive() {
        return detailedCardDataLive;
    }

    public final boolean isPRO() {
        return isPRO;
    }

    public final int getNum() {
        return num;
    }

    /**
     * Lock flags are recalculated only when the PRO state actually changes.
     */
    public final void setPRO(boolean premium) {
        if(isPRO != premium) {
            isPRO = premium;
            reloadSymbolDisplayModels();
        }
    }

    /**
     * Returns false until the spread stream holds a value.
     */
    public final boolean isNY() {
        SpreadModelBase spreadModel = spreadModelLive.getValue();
        return spreadModel != null && spreadModel.isNY();
    }

    /** Bridge of the symbols observer (EncyclopediaChangeObserver code 0). */
    public static void onSymbolsChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /** Bridge of the spread observer (SpreadsChangeObserver code 0). */
    public static void onSpreadChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /** Bridge of the hints observer (ViewModelChangeObserver code 0). */
    public static void onHintsChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
