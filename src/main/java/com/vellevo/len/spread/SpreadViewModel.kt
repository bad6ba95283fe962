/*
 * Keeps the user details that go with a spread and saves the spread and those details to the
 * journal. A new spread takes its details from the user details repository, and a saved one takes
 * them from its loaded saved model. Saving inserts a record, uses the returned id to name and copy
 * the photos, then updates the record.
 */
package com.vellevo.len.spread

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.database.UserDetailsRepository
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.UserDetails
import com.vellevo.len.photoSelect.PhotoSelectViewModel
import kotlinx.coroutines.launch

class SpreadViewModel(
        repository: SpreadsRepository,
        journalRepository: JournalRepository,
        userDetailsRepository: UserDetailsRepository,
        spreadType: Int,
        savedSpreadId: Long
) : SpreadViewModelBase(repository, journalRepository, spreadType, savedSpreadId) {

    /**
     * Set in init or in savedSpreadModelLoaded; because it is lateinit, reading it before either
     * has run throws.
     */
    lateinit var userDetailsLive: LiveData<UserDetails>

    var userDetailsSet = false

    init {
        // A saved spread gets its user details once the saved model is loaded
        if (savedSpreadId <= 0) {
            userDetailsLive = userDetailsRepository.getUserDetailsLive()
        }
    }

    var personalCardsDisplayed = false

    val userDetails: UserDetails?
        get() = userDetailsLive.value

    override fun saveToJournal(context: Context, notes: String, endAction: ((SavedSpreadModel) -> Unit)?) {
        // The copy lets the photo URIs set below change this snapshot rather than the live value.
        val userDetails = userDetailsLive.value?.copy()

        // The id stays null until the insert returns one, the time is in whole seconds, and toList
        // snapshots cardsSelected.
        val savedSpreadModel = SavedSpreadModel(
            null,
            spreadModel.tag,
            notes,
            System.currentTimeMillis() / 1000,
            cardsSelected.toList(),
            userDetails,
        )
        viewModelScope.launch {
            val savedSpreadId = journalRepository.saveSpread(savedSpreadModel)
            savedSpreadModel.id = savedSpreadId
            // The photo names need the new id, so they are built only after saveSpread; the later
            // update stores the copied URIs.
            val personalPhotoName = savedPhotoName(PhotoSelectViewModel.SAVED_PERSONAL_IMAGE_FILENAME, savedSpreadId)
            val partnerPhotoName = savedPhotoName(PhotoSelectViewModel.SAVED_PARTNER_IMAGE_FILENAME, savedSpreadId)
            savedSpreadModel.userDetails?.personalPhotoUri = savedSpreadModel.userDetails?.copyPhoto(context, PersonalCardType.PERSONAL, personalPhotoName)
            savedSpreadModel.userDetails?.partnerPhotoUri = savedSpreadModel.userDetails?.copyPhoto(context, PersonalCardType.PARTNER, partnerPhotoName)
            journalRepository.updateSavedSpread(savedSpreadModel)
            endAction?.invoke(savedSpreadModel)
        }
    }

    override fun savedSpreadModelLoaded(savedSpreadModel: SavedSpreadModel) {
        super.savedSpreadModelLoaded(savedSpreadModel)
        // Gives a saved spread a fixed source that holds the details stored with it.
        userDetailsLive = MutableLiveData(savedSpreadModel.userDetails)
    }

    companion object {
        /**
         * For example, "photo_##SAVED_SPREAD_ID##.jpg" with id 42 becomes "photo_42.jpg"; a
         * template without the token comes back unchanged.
         */
        fun savedPhotoName(template: String, savedSpreadId: Long): String {
            return template.replace("##SAVED_SPREAD_ID##", savedSpreadId.toString())
        }
    }
}
