package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import cc.d_2;

import com.vellevo.len.models.SavedSpreadModel;

import java.util.List;

import zb.l_2;

public interface JournalDao {

    LiveData<List<SavedSpreadModel>> loadAll();

    LiveData<SavedSpreadModel> loadLive(long entryId);

    /**
     * The result is delivered through the continuation. The implementation yields null when no row
     * has this id.
     */
    Object load(long entryId, d_2<? super SavedSpreadModel> continuation);

    /**
     * Delivers the inserted row id. The insert is skipped when a row with the same id already
     * exists.
     */
    Object save(SavedSpreadModel entry, d_2<? super Long> continuation);

    Object update(SavedSpreadModel entry, d_2<? super l_2> continuation);

    Object delete(SavedSpreadModel entry, d_2<? super l_2> continuation);

    Object count(d_2<? super Integer> continuation);
}
