/*
 * Builds the detailed card model by joining the user's details with a description text found by
 * zodiac sign. When savedSpreadID is positive, the details come from a saved journal snapshot;
 * otherwise they come from the live user details. Each time the details arrive, userDetailsLoaded
 * stores them and calls loadDescription. That method runs the repository lookups in a coroutine
 * and posts the text to cardDescription. The mediator then stores the text, and checkLiveData
 * publishes the same shared model object once both of its parts are set.
 */
package com.vellevo.len.detailedCard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.LoveRepository
import com.vellevo.len.database.UserDetailsRepository
import com.vellevo.len.extensions.custom
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex

import kotlinx.coroutines.launch

class DetailedPersonalCardViewModel(
    private val repository: LoveRepository,
    userDetailsRepository: UserDetailsRepository,
    journalRepository: JournalRepository,
    val num: Int,
    val personalCardType: PersonalCardType,
    val savedSpreadID: Long
) : ViewModel() {

    /**
     * Chosen once for each ViewModel instance, as 1 or 2, so every reload of the ideal-partner
     * text uses the same choice.
     */
    private val idealPartnerNum = (1..2).random()
    private val cardDescription: MutableLiveData<String> = MutableLiveData()

    /**
     * One mutable instance is filled by all three sources, and each publish hands observers this
     * same reference.
     */
    private var _detailedPersonalCardModel = DetailedPersonalCardModel()
    var detailedPersonalCardLiveModel: MediatorLiveData<DetailedPersonalCardModel> = MediatorLiveData()

    var loadedFromJournal = false

    init {
        // A savedSpreadID of zero or below selects the live user details instead of a journal
        // snapshot.
        if (savedSpreadID > 0) {
            loadedFromJournal = true
            val detailedCardSnapshotLiveData = journalRepository.loadSavedSpreadModelLive(savedSpreadID)
            detailedPersonalCardLiveModel.addSource(detailedCardSnapshotLiveData) {
                userDetailsLoaded(it.userDetails)
                checkLiveData()
            }
        } else {
            val userDetailsLiveData = userDetailsRepository.getUserDetailsLive()
            detailedPersonalCardLiveModel.addSource(userDetailsLiveData) {
                userDetailsLoaded(it)
                checkLiveData()
            }
        }

        // This source is registered in both branches, so the description always flows through the
        // mediator before it is published.
        detailedPersonalCardLiveModel.addSource(cardDescription) {
            _detailedPersonalCardModel.cardDescription = it
            checkLiveData()
        }
    }

    /**
     * Publishes only when both parts are non-null. For example, with the PARTNER type and
     * NOT_SELECTED status the posted text is null, so observers get nothing new.
     */
    private fun checkLiveData() {
        if (_detailedPersonalCardModel.userDetails != null
            && _detailedPersonalCardModel.cardDescription != null
        ) {
            detailedPersonalCardLiveModel.value = _detailedPersonalCardModel
        }
    }

    private fun loadDescription() {
        // Without details, no lookup starts and cardDescription keeps its previous text.
        val userDetails = _detailedPersonalCardModel.userDetails ?: return

        val birthDate = userDetails.birthDate.custom(1, 2000)
        val partnerBirthDate = userDetails.partnerBirthDate.custom(1, 2000)

        val sex = userDetails.sex
        // The partner is taken to be of the opposite sex
        val partnerSex = if (userDetails.sex == UserSex.MALE) UserSex.FEMALE else UserSex.MALE

        // Every details emission launches a new coroutine, and none is cancelled, so the text from
        // the last lookup to finish is the one kept.
        viewModelScope.launch {

            val zodiac = repository.findZodiac(birthDate)
            val partnerZodiac = repository.findZodiac(partnerBirthDate)

            val description = when (personalCardType) {
                // Sex is passed to the repository as its enum ordinal, and the same holds for
                // partnerSex below.
                PersonalCardType.PERSONAL -> personalCardDescription(zodiac, sex.ordinal)
                PersonalCardType.PARTNER -> partnerCardDescription(
                    // Without a partner the ideal partner is matched to the user's own sign.
                    if (userDetails.relationshipStatus == RelationshipStatus.DONTHAVE_PARTNER) zodiac else partnerZodiac,
                    partnerSex.ordinal,
                    userDetails.relationshipStatus
                )
                PersonalCardType.RELATIONSHIP -> relationshipDescription(zodiac, partnerZodiac)
            }

            cardDescription.postValue(description)
        }
    }

    private suspend fun personalCardDescription(zodiac: Int, sex: Int): String? {
        return repository.personalDescription(zodiac, sex)
    }

    private suspend fun partnerCardDescription(
        zodiac: Int,
        sex: Int,
        relationStatus: RelationshipStatus
    ): String? {
        var description: String? = null
        when (relationStatus) {
            RelationshipStatus.DONTHAVE_PARTNER -> {
                // The random idealPartnerNum and the sign together pick the ideal sign, whose text
                // is then looked up for the partner's sex.
                val idealZodiac = repository.findIdealZodiac(idealPartnerNum, zodiac)
                description = repository.idealDescription(idealZodiac, sex)
            }
            RelationshipStatus.HAVE_PARTNER, RelationshipStatus.DREAM_ABOUT_SOMEONE -> {
                description = repository.partnerDescription(zodiac, sex)
            }
            // No status chosen yet: no partner text.
            RelationshipStatus.NOT_SELECTED -> {}
        }

        return description
    }

    private suspend fun relationshipDescription(zodiac: Int, partnerZodiac: Int): String? {
        return repository.relationshipDescription(zodiac, partnerZodiac)
    }

    private fun userDetailsLoaded(userDetails: UserDetails?) {
        // A null value clears the stored details, which blocks publishing until non-null details
        // arrive.
        _detailedPersonalCardModel.userDetails = userDetails

        userDetails?.let {
            _detailedPersonalCardModel.userDetails = it
        }
        loadDescription()
    }

    fun getDetailedPersonalCardModel(): DetailedPersonalCardModel {
        // Throws if called before checkLiveData has published a value for the first time.
        return detailedPersonalCardLiveModel.value!!
    }

    /**
     * Each bridge passes value straight to callback and discards the callback's result.
     */
    companion object {
        /** Bridge of the card description observer (SpreadsChangeObserver code 1). */
        @JvmStatic
        fun observeCardDescription(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the user details observer (ViewModelChangeObserver code 1). */
        @JvmStatic
        fun observeUserDetails(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Bridge of the saved spread observer (CallbackObserver kind 2). */
        @JvmStatic
        fun observeSavedSpread(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
