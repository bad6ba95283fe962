/*
 * Builds the item list for the encyclopedia details screen of one symbol id. A MediatorLiveData
 * merges the symbol LiveData from SpreadsRepository with a cards LiveData that is loaded for that
 * symbol. Each symbol emission, and each PRO change, rebuilds the header (the symbol, an ad item
 * unless PRO, and a category item) and swaps in a fresh cards source. Each cards emission then
 * appends EncyclopediaCard items, locking some of them when not PRO. isPRO and cardsLive are the
 * state that both paths share.
 */
package com.vellevo.len.encyclopedia;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.CallbackObserver;
import com.vellevo.len.cardCombo.CardComboObserver;
import com.vellevo.len.database.EncyclopediaAd;
import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.database.EncyclopediaCategoryModel;
import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.models.CardModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EncyclopediaDetailsViewModel extends ViewModel
{
    /**
     * Holds the full list in display order: symbol, optional ad, category, then cards. It stays
     * null until the symbol LiveData delivers a non-null value.
     */
    private final MediatorLiveData<List<EncyclopediaItem>> encyclopediaDetailsLive;
    private final int id;
    /**
     * Starts false, so any list built before setPRO(true) includes the ad item and locked cards.
     */
    private boolean isPRO;
    private final SpreadsRepository spreadsRepository;
    private final LiveData<SymbolDisplayModel> symbolDisplayModelLive;
    /**
     * The cards source currently attached to the mediator, kept so that the next rebuild can
     * detach it. It stays null until a symbol with non-null cards arrives.
     */
    private LiveData<List<CardModel>> cardsLive;
    
    public EncyclopediaDetailsViewModel(final int id, final SpreadsRepository spreadsRepository) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "spreadsRepository");
        this.id = id;
        this.spreadsRepository = spreadsRepository;
        // Loaded once and added as the mediator's first source. Its callback ignores the value
        // passed in and calls detailsLoaded, which reads the value back from this LiveData.
        this.symbolDisplayModelLive = this.spreadsRepository.loadSymbolModelLive(id);
        (this.encyclopediaDetailsLive = new MediatorLiveData<List<EncyclopediaItem>>()).addSource(this.symbolDisplayModelLive, new CardComboObserver(2, new Function1() {
            @Override
            public Object invoke(final Object o) {
                EncyclopediaDetailsViewModel.this.detailsLoaded();
                return Unit.INSTANCE;
            }
        }));
    }
    
    /**
     * Both public dispatch methods forward to private helpers, which null-check the callback
     * (throwing if it is null) and then invoke it with the value.
     */
    public static void dispatchCardsLoaded(final Function1 callback, final Object o) {
        invokeCardsLoaded(callback, o);
    }
    
    public static void dispatchSymbolChange(final Function1 callback, final Object o) {
        invokeSymbolChange(callback, o);
    }
    
    private final void cardsLoaded(final List<CardModel> list) {
        final ArrayList<EncyclopediaItem> cards = new ArrayList<EncyclopediaItem>();
        int n = 0;
        for (final CardModel cardModel : list) {
            // n becomes negative only if the int index wraps past Integer.MAX_VALUE.
            // CollectionsKt.throwIndexOverflow then throws, so the throw after it is never
            // reached.
            final int element = n + 1;
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final String name = cardModel.getName();
            // A card with a null name gets an empty string instead.
            final EncyclopediaCard e = new EncyclopediaCard(cardModel.getNum(), name == null ? "" : name);
            // Without PRO only every third card (starting with the second) is unlocked
            e.setLocked(!this.isPRO && (n - 1) % 3 != 0);
            // With isPRO false, index 0 gives (0 - 1) % 3 = -1 in Java, so it is locked. Index 1
            // gives 0 and stays open, index 2 gives 1 and is locked, and indices 4 and 7 are open
            // again. With isPRO true, no card is locked.
            cards.add(e);
            n = element;
        }
        // A null current value drops these cards. An empty list is replaced by the cards alone,
        // and in a non-empty one these cards take the place of any cards it already holds.
        final List items = this.encyclopediaDetailsLive.getValue();
        if (items != null) {
            if (!items.isEmpty()) {
                // For example, a current list [symbol, ad, category, c1, c2] and three new cards
                // give [symbol, ad, category, n1, n2, n3].
                this.encyclopediaDetailsLive.setValue(CollectionsKt.plus(withoutCards(items), cards));
            }
            else {
                this.encyclopediaDetailsLive.setValue(cards);
            }
        }
    }
    
    /**
     * The header items of the list (symbol, ad slot, category), without the cards an earlier
     * emission of a card source appended.
     */
    private static List<EncyclopediaItem> withoutCards(final List<EncyclopediaItem> list) {
        final ArrayList<EncyclopediaItem> header = new ArrayList<EncyclopediaItem>();
        for (final EncyclopediaItem item : list) {
            if (!(item instanceof EncyclopediaCard)) {
                header.add(item);
            }
        }
        return header;
    }

    /**
     * Does nothing when the symbol's current value is null, and then also leaves the attached
     * cards source in place. Setting the header-only list first removes any earlier cards until
     * the new cards source emits.
     */
    private final void detailsLoaded() {
        final SymbolDisplayModel symbolDisplayModel = this.symbolDisplayModelLive.getValue();
        if (symbolDisplayModel != null) {
            final List list = CollectionsKt.mutableListOf(new EncyclopediaItem[] { symbolDisplayModel });
            if (!this.isPRO) {
                list.add(new EncyclopediaAd(0, ""));
            }
            list.add(new EncyclopediaCategoryModel(0, "", 0, 0));
            this.encyclopediaDetailsLive.setValue(list);
            if (symbolDisplayModel.getCards() != null) {
                // The cards source of an earlier symbol emission goes first, so only one fires.
                if (this.cardsLive != null) encyclopediaDetailsLive.removeSource(this.cardsLive);
                // When the mediator has active observers, addSource delivers the source's current
                // value right away if it has one. cardsLoaded then reruns and recomputes the locks
                // with the current isPRO.
                encyclopediaDetailsLive.addSource(this.cardsLive = spreadsRepository.loadCardsLive(symbolDisplayModel.getCards()), new CallbackObserver(3, new Function1() {
                    @Override
                    public Object invoke(final Object o) {
                        // An unchecked cast. A null emission fails the not-null check on the next
                        // line.
                        final List<CardModel> list = (List<CardModel>)o;
                        Intrinsics.checkNotNullExpressionValue(list, "cards");
                        EncyclopediaDetailsViewModel.this.cardsLoaded(list);
                        return Unit.INSTANCE;
                    }
                }));
            }
        }
    }
    
    private static final void invokeCardsLoaded(final Function1 callback, final Object o) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(o);
    }
    
    private static final void invokeSymbolChange(final Function1 callback, final Object o) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(o);
    }
    
    public final MediatorLiveData<List<EncyclopediaItem>> getEncyclopediaDetailsLive() {
        return this.encyclopediaDetailsLive;
    }
    
    public final int getId() {
        return this.id;
    }
    
    public final SpreadsRepository getSpreadsRepository() {
        return this.spreadsRepository;
    }
    
    public final boolean isPRO() {
        return this.isPRO;
    }
    
    public final void setPRO(final boolean isPRO) {
        // Only an actual change triggers a rebuild. For example, setPRO(true) after false drops
        // the ad item and re-adds the cards source, whose next delivery unlocks every card.
        if (this.isPRO != isPRO) {
            this.isPRO = isPRO;
            this.detailsLoaded();
        }
    }
}
