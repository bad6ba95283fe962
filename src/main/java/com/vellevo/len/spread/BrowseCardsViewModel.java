package com.vellevo.len.spread;

import android.util.Range;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

import java.util.ArrayList;
import java.util.List;

public final class BrowseCardsViewModel extends SpreadViewModelBase {
    private List<Range<Integer>> cardRanges;
    private int radioGroupCheckedId;

    public BrowseCardsViewModel(SpreadsRepository repository, JournalRepository journalRepository){
        // Mask 8 leaves the fourth base constructor argument at its default.
        super(repository, journalRepository, 360, 0L, 8, null);
        // -1 means no radio button is checked, the same value RadioGroup reports when nothing is
        // checked.
        this.radioGroupCheckedId = -1;
        // Starts empty; setCardRanges later replaces this list with the caller's reference instead
        // of copying it.
        this.cardRanges = new ArrayList<>();
    }

    public final List<Range<Integer>> getCardRanges(){
        return this.cardRanges;
    }

    public final int getRadioGroupCheckedId(){
        return this.radioGroupCheckedId;
    }

    public final void setCardRanges(List<Range<Integer>> cardRanges){
        this.cardRanges = cardRanges;
    }

    public final void setRadioGroupCheckedId(int radioGroupCheckedId){
        this.radioGroupCheckedId = radioGroupCheckedId;
    }
}
