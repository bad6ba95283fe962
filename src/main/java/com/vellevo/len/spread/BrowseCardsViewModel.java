/*
 * Extends the spread view model with browsing state: the checked radio button ID and a list of
 * integer card ranges. Both are kept only in memory and replaced wholesale through their setters.
 */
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
        // Browsing never opens a saved spread, so the saved spread ID is 0.
        super(repository, journalRepository, 360, 0L);
        // RadioGroup uses -1 to mean no selection, so nothing starts checked.
        this.radioGroupCheckedId = -1;
        // Starts as an empty list rather than null, so getCardRanges can be iterated before any
        // ranges are set.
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
