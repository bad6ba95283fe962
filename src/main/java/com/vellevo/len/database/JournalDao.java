/*
 * Defines the journal operations on saved spreads: two LiveData queries that update as the data
 * changes, and five coroutine operations that take a Continuation. Each of the five returns
 * Object, which is either the result or the coroutine suspension marker.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.SavedSpreadModel;

import java.util.List;

import kotlin.Unit;

public interface JournalDao {

    LiveData<List<SavedSpreadModel>> loadAll();

    LiveData<SavedSpreadModel> loadLive(long entryId);

    Object load(long entryId, Continuation<? super SavedSpreadModel> continuation);

    Object save(SavedSpreadModel entry, Continuation<? super Long> continuation);

    Object update(SavedSpreadModel entry, Continuation<? super Unit> continuation);

    Object delete(SavedSpreadModel entry, Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);
}
