/*
 * Shows the stored user details as LiveData for the UI to observe and writes edits back through
 * the repository.
 */
package com.vellevo.len.userDetails

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellevo.len.database.UserDetailsRepository
import com.vellevo.len.models.UserDetails

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class UserDetailsViewModel(private val userDetailsRepository: UserDetailsRepository) :
  ViewModel() {

  val userDetailsLive: LiveData<UserDetails?> = userDetailsRepository.getUserDetailsLive()

  val userDetails
    get() = userDetailsLive.value

  fun save(userDetails: UserDetails) {
    // Persist on the view model's coroutine scope
    viewModelScope.launch(NonCancellable) {
      userDetailsRepository.save(userDetails)
    }
  }
}
