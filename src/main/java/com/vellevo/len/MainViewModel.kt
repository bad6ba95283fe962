package com.vellevo.len

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.vellevo.len.database.UserDetailsRepository
import kotlinx.coroutines.launch

class MainViewModel : MainViewModelBase() {

    /** Moves the user details of the app's old version into the database, once. */
    fun importOldUserDetails(context: Context, repository: UserDetailsRepository) {
        if (!repository.hasOld(context)) return
        viewModelScope.launch {
            repository.importOld(context)
            repository.removeOld(context)
        }
    }
}
