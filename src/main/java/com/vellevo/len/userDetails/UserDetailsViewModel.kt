package com.vellevo.len.userDetails

import a7.jm

import androidx.lifecycle.LiveData
import androidx.lifecycle.k0_2

import com.vellevo.len.database.UserDetailsRepository
import com.vellevo.len.models.UserDetails

import kotlinx.coroutines.launch

class UserDetailsViewModel(private val userDetailsRepository: UserDetailsRepository) :
  k0_2() {

  val userDetailsLive: LiveData<UserDetails?> = userDetailsRepository.userDetailsLive

  /**
   * This is a one-off snapshot, not an observation, and it is null whenever the live value holds
   * no details.
   */
  val userDetails
    get() = userDetailsLive.d()

  /**
   * save returns before the write completes, so reading userDetails straight after may still give
   * the old value.
   */
  fun save(userDetails: UserDetails) {
    // Persist on the view model's coroutine scope
    jm.d(this).launch {
      userDetailsRepository.save(userDetails)
    }
  }
}
