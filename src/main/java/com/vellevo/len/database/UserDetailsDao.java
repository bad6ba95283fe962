/*
 * Declares the two operations on stored user details: observing the record through LiveData, and
 * saving one through a suspend-style call whose result is a Long.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import com.vellevo.len.models.UserDetails;

public interface UserDetailsDao {

    LiveData<com.vellevo.len.models.UserDetails> load();

    Object save(UserDetails userDetails, Continuation<? super Long> continuation);
}
