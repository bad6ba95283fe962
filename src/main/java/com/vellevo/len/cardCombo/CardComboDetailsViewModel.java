/*
 * Assembles one card combo for display from three LiveData streams: the combo record for a given
 * number and the two card records it names. The constructor registers the combo stream on a
 * MediatorLiveData. Each combo emission goes through CallbackObserver kind 1 to ComboLoader, which
 * stores the combo and then subscribes to both cards' streams. The two name callbacks fill in the
 * cards, and every update ends in checkLiveData.
 */
package com.vellevo.len.cardCombo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.CallbackObserver;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardComboDetailsViewModel extends ViewModel {

    private final LiveData<CardComboDisplayModel> comboDisplayModelLive;
    /**
     * One mutable instance lasts for the view model's whole life: callbacks write into it, and
     * observers receive this same object each time it is published.
     */
    final CardComboData _cardComboData;
    private final MediatorLiveData<CardComboData> cardComboDataLive;
    /**
     * Holds the card sources from the latest combo emission so they can be removed when the next
     * one arrives; it is null until the first combo loads.
     */
    private LiveData<CardModel> card1ModelLive;
    private LiveData<CardModel> card2ModelLive;
    public final MediatorLiveData<CardComboData> getCardComboDataLive() {
        return this.cardComboDataLive;
    }

    final class ComboLoader extends Lambda implements Function1 {
        private final SpreadsRepository repository;

        ComboLoader(SpreadsRepository repository) {
            super(1);
            this.repository = repository;
        }

        private static final void invokeCard1Callback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            callback.invoke(value);
        }

        private static final void invokeCard2Callback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            callback.invoke(value);
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((CardComboDisplayModel)value);
            return Unit.INSTANCE;
        }

        public final void invoke(CardComboDisplayModel cardComboDisplayModel) {
            CardComboDetailsViewModel.this._cardComboData.setCardComboDisplayModel(cardComboDisplayModel);
            CardComboDetailsViewModel.this._cardComboData.setCardComboLoaded(true);
            // The card sources of an earlier combo emission go first, so they no longer fire.
            if (CardComboDetailsViewModel.this.card1ModelLive != null) CardComboDetailsViewModel.this.getCardComboDataLive().removeSource(CardComboDetailsViewModel.this.card1ModelLive);
            if (CardComboDetailsViewModel.this.card2ModelLive != null) CardComboDetailsViewModel.this.getCardComboDataLive().removeSource(CardComboDetailsViewModel.this.card2ModelLive);
            // Card numbers come from the combo record. For example, a combo with card1_num 3 and
            // card2_num 17 subscribes to the streams of cards 3 and 17.
            CardComboDetailsViewModel.this.card1ModelLive = this.repository.loadCardModelLive(cardComboDisplayModel.getCard1_num());
            CardComboDetailsViewModel.this.card2ModelLive = this.repository.loadCardModelLive(cardComboDisplayModel.getCard2_num());
            Function1 card1Callback = new Card1NameCallback(CardComboDetailsViewModel.this);
            // Sources deliver only while the mediator itself has an active observer, so card
            // loading waits until something observes getCardComboDataLive.
            CardComboDetailsViewModel.this.getCardComboDataLive()
                    .addSource(CardComboDetailsViewModel.this.card1ModelLive,
                            value -> invokeCard1Callback(card1Callback, value));
            Function1 card2Callback = new Card2NameCallback(CardComboDetailsViewModel.this);
            CardComboDetailsViewModel.this.getCardComboDataLive()
                    .addSource(CardComboDetailsViewModel.this.card2ModelLive,
                            value -> invokeCard2Callback(card2Callback, value));
        }
    }

    private static final void notifyCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(value);
    }

    public static void onCardComboChanged(Function1 callback, Object value) {
        notifyCallback(callback, value);
    }

    public CardComboDetailsViewModel(SpreadsRepository repository, int comboNumber) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.comboDisplayModelLive = repository.loadCardComboModelLive(comboNumber);
        this._cardComboData = new CardComboData();
        this.cardComboDataLive = new MediatorLiveData<>();
        ComboLoader loader = new ComboLoader(repository);
        // Routing through CallbackObserver makes the emitted value reach loader.invoke(Object),
        // which casts it to CardComboDisplayModel.
        this.cardComboDataLive.addSource(this.comboDisplayModelLive, new CallbackObserver(1, loader));
    }


    /**
     * Publishes only when CardComboData.check() returns true; otherwise the update waits in
     * _cardComboData until a later callback calls this again. setValue must run on the main
     * thread.
     */
    final void checkLiveData() {
        if (this._cardComboData.check()) {
            this.cardComboDataLive.setValue(this._cardComboData);
        }
    }
}
