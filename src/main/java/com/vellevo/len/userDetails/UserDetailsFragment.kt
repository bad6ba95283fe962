/*
 * Edits the user's own details and a partner's details in one form, then saves them through
 * UserDetailsViewModel and closes. The view-model's LiveData feeds userDetailsLoaded, which copies
 * the record into loadedUserDetails and fills the widgets. Listeners write sex, relationship
 * status and dates into that copy straight away. Names are read from the edit texts only when Done
 * is tapped. updateDoneButton is re-run after each edit so the Done button is enabled only while
 * the form is complete.
 */
package com.vellevo.len.userDetails

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.graphics.drawable.toBitmap
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.LenRadioButton
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.common.weak
import com.vellevo.len.databinding.FragmentUserDetailsBinding
import com.vellevo.len.extensions.mediumDefaultFormat
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import com.vellevo.len.photoSelect.PhotoSelectFragmentDirections

import java.util.Calendar
import java.util.GregorianCalendar

open class UserDetailsFragment : BaseFragment(R.layout.fragment_user_details) {

    /**
     * Set at construction, so the flag is already in place before any lifecycle callback of this
     * fragment runs.
     */
    init {
        hideBottomBanner = true
    }

    /**
     * Remembers the edit text that last gained focus so that clearCurrentFocus can drop it when a
     * picker or radio group takes over.
     */
    private var currentFocusEditText: EditText? = null
    private val userDetailsViewModel: UserDetailsViewModel by viewModels {
        UserDetailsViewModelFactory(lenApplication.userDetailsRepository)
    }
    /**
     * Working copy that every listener edits in place; doneButtonTapped compares it with the
     * view-model's record to decide whether to save.
     */
    internal var loadedUserDetails: UserDetails = UserDetails()

    /**
     * Valid only after setupBinding has assigned _binding; before then the cast throws.
     */
    val binding: FragmentUserDetailsBinding
        get() = _binding as FragmentUserDetailsBinding

    private fun logEvent(name: String, additionalParams: List<Pair<String, Any?>> = listOf()) {
        Common.logEvent(requireContext(), name, additionalParams)
    }

    /**
     * Clearing focus first fires the focus listener from setupEditText, which also re-evaluates
     * the Done button.
     */
    private fun clearCurrentFocus() {
        currentFocusEditText?.clearFocus()
        hideKeyboard()
        currentFocusEditText = null
    }

    open fun closeUserDetailsFragment() {
        logEvent("UserDetailsExit")
        closeFragment()
    }

    /**
     * The text fields are checked, not the model, because the names reach loadedUserDetails only
     * on Done; the relationship status must be one of the three radio choices.
     */
    private fun personalDetailsFormCompleted(): Boolean {
        return ((binding.nameEditText.text.isNotEmpty() &&
                binding.birthdateEditText.text.isNotEmpty()) &&
                loadedUserDetails.relationshipStatus != RelationshipStatus.NOT_SELECTED)
    }

    /**
     * With no partner the partner fields are ignored; for HAVE_PARTNER or DREAM_ABOUT_SOMEONE both
     * partner name and birthdate text must be non-empty, so a blank partner name keeps Done
     * disabled.
     */
    private fun partnerDetailsFormCompleted(): Boolean {
        return loadedUserDetails.relationshipStatus == RelationshipStatus.DONTHAVE_PARTNER ||
                (binding.partnerNameEditText.text.isNotEmpty() &&
                        binding.partnerBirthdateEditText.text.isNotEmpty())
    }

    private fun allDetailsFormCompleted(): Boolean {
        return personalDetailsFormCompleted() && partnerDetailsFormCompleted()
    }

    /**
     * Also swaps the privacy text for the Done button, so any call makes the button visible even
     * while it stays disabled.
     */
    internal fun updateDoneButton() {
        binding.privacyTextView.visibility = View.GONE
        binding.doneButton.visibility = View.VISIBLE
        if (allDetailsFormCompleted()) {
            binding.doneButton.isEnabled = true
            binding.doneButton.alpha = 1.0f
        } else {
            binding.doneButton.isEnabled = false
            binding.doneButton.alpha = 0.5f
        }
    }

    /**
     * Saves only a complete form that differs from the stored record, and closes the screen in
     * every case, so an incomplete form is closed unsaved.
     */
    fun doneButtonTapped() {
        if (allDetailsFormCompleted()) {
            loadedUserDetails.name = binding.nameEditText.text.toString()
            loadedUserDetails.partnerName = binding.partnerNameEditText.text.toString()

            // Because loadedUserDetails is a copy, an unchanged form compares equal here and
            // nothing is logged or saved.
            if (userDetailsViewModel.userDetails != loadedUserDetails) {
                logEvent("UserDetailsChanged")

                // Set log super properties
                val params = loadedUserDetails.logParams()
                // The same params go to the event and to the super properties, both before save is
                // requested.
                logEvent("UserDetailsSaved", params)
                mainViewModel.setLogSuperProperties(requireContext(), params)

                // Save changes
                userDetailsViewModel.save(loadedUserDetails)
            }
        }
        closeUserDetailsFragment()
    }

    open fun personalPhotoTapped(type: PersonalCardType) {
        val action = PhotoSelectFragmentDirections.actionGlobalPhotoSelectFragment(type)
        findNavController().navigateSafe(action)
    }

    /**
     * Any id other than the three generated ones, including the -1 a RadioGroup reports after
     * clearCheck, maps to NOT_SELECTED.
     */
    private fun findRelationshipStatus(relationshipStatus: Int): RelationshipStatus {
        return when (relationshipStatus) {
            HAVEPARTNER_RADIO_ID -> RelationshipStatus.HAVE_PARTNER
            DONTHAVEPARTNER_RADIO_ID -> RelationshipStatus.DONTHAVE_PARTNER
            DREAM_RADIO_ID -> RelationshipStatus.DREAM_ABOUT_SOMEONE
            else -> RelationshipStatus.NOT_SELECTED
        }
    }

    /**
     * NOT_SELECTED shows the partner section too; only DONTHAVE_PARTNER hides it and shows the
     * alternative text.
     */
    private fun updateRelationshipStatus() {
        if (loadedUserDetails.relationshipStatus == RelationshipStatus.DONTHAVE_PARTNER) {
            binding.partnerDetails.visibility = View.GONE
            binding.yourPartnerTextView.visibility = View.GONE
            binding.dontHavePartnerTextView.visibility = View.VISIBLE
        } else {
            binding.partnerDetails.visibility = View.VISIBLE
            binding.yourPartnerTextView.visibility = View.VISIBLE
            binding.dontHavePartnerTextView.visibility = View.GONE
        }
    }

    /**
     * The picker starts at the stored birthdate. Calendar.MONTH is zero-based, so 5 March 1990
     * opens as (1990, 2, 5), and the picked month goes back into GregorianCalendar with the same
     * zero-based numbering.
     */
    private fun birthdateEditTextTapped() {
        clearCurrentFocus()

        // The callback reaches the fragment only through this reference; if get() returns null
        // each step is skipped.
        val weakRef = this.weak()
        val cal = GregorianCalendar()
        cal.time = loadedUserDetails.birthDate
        Common.datePickerDialog(
            mContext,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ) { y, m, d ->
            val newDate = GregorianCalendar(y, m, d).time
            weakRef.get()?.loadedUserDetails?.birthDate = newDate
            weakRef.get()?.binding?.birthdateEditText?.setText(newDate.mediumDefaultFormat())
            weakRef.get()?.updateDoneButton()
        }
    }


    /**
     * Same flow as birthdateEditTextTapped, but it reads and writes partnerBirthDate and the
     * partner field.
     */
    private fun partnerBirthdateEditTextTapped() {
        clearCurrentFocus()

        val weakRef = this.weak()
        val cal = GregorianCalendar()
        cal.time = loadedUserDetails.partnerBirthDate
        Common.datePickerDialog(
            mContext,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ) { y, m, d ->
            val newDate = GregorianCalendar(y, m, d).time
            weakRef.get()?.loadedUserDetails?.partnerBirthDate = newDate
            weakRef.get()?.binding?.partnerBirthdateEditText?.setText(newDate.mediumDefaultFormat())
            weakRef.get()?.updateDoneButton()
        }
    }

    /**
     * Losing focus re-checks completeness, since typed names count only through the edit texts'
     * contents.
     */
    private fun setupEditText(editText: EditText) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                currentFocusEditText = v as? EditText
            }
            if (!hasFocus) {
                hideKeyboard()
                updateDoneButton()
            }
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus triggers the focus listener above; returning false lets the
                // keyboard's default handling run as well.
                editText.clearFocus()
            }
            false
        }
    }

    private fun setupSexSelectRadioButtons() {
        // female
        val sexSelectRadioButtonFemale =
            LenRadioButton.createRadioButton(mContext, LenRadioButton.RadioButtonType.LEFT, FEMALE_RADIO_ID)
        sexSelectRadioButtonFemale?.text = getString(R.string.USERDETAILS_FEMALE)

        // male
        val sexSelectRadioButtonMale =
            LenRadioButton.createRadioButton(mContext, LenRadioButton.RadioButtonType.RIGHT, MALE_RADIO_ID)
        sexSelectRadioButtonMale?.text = getString(R.string.USERDETAILS_MALE)

        binding.sexSelectRadioGroup.addView(sexSelectRadioButtonFemale)
        binding.sexSelectRadioGroup.addView(sexSelectRadioButtonMale)
    }

    /**
     * The TOP, CENTER and BOTTOM types are passed in the same order as the buttons are added to
     * the group.
     */
    private fun setupRelationshipStatusRadioButtons() {
        // have partner
        val relationshipSelectRadioButtonHavePartner =
            LenRadioButton.createRadioButton(mContext, LenRadioButton.RadioButtonType.TOP, HAVEPARTNER_RADIO_ID)
        relationshipSelectRadioButtonHavePartner?.text = getString(R.string.USERDETAILS_I_HAVE_PARTNER)

        // dont have partner
        val relationshipSelectRadioButtonDontHavePartner =
            LenRadioButton.createRadioButton(mContext, LenRadioButton.RadioButtonType.CENTER, DONTHAVEPARTNER_RADIO_ID)
        relationshipSelectRadioButtonDontHavePartner?.text = getString(R.string.USERDETAILS_I_DONT_HAVE_PARTNER)

        // dream about someone
        val relationshipSelectRadioButtonDreamAbout =
            LenRadioButton.createRadioButton(mContext, LenRadioButton.RadioButtonType.BOTTOM, DREAM_RADIO_ID)
        relationshipSelectRadioButtonDreamAbout?.text = getString(R.string.USERDETAILS_I_ABOUT_SOMEONE)

        // layout params
        val buttonLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        relationshipSelectRadioButtonHavePartner?.layoutParams = buttonLayoutParams
        relationshipSelectRadioButtonDontHavePartner?.layoutParams = buttonLayoutParams
        relationshipSelectRadioButtonDreamAbout?.layoutParams = buttonLayoutParams

        // add views to radio group
        binding.relationshipSelectRadioGroup.addView(relationshipSelectRadioButtonHavePartner)
        binding.relationshipSelectRadioGroup.addView(relationshipSelectRadioButtonDontHavePartner)
        binding.relationshipSelectRadioGroup.addView(relationshipSelectRadioButtonDreamAbout)
    }

    /**
     * Any sex other than FEMALE gets the male logo as the frame.
     */
    private fun personalImage(sex: UserSex,
                              photoType: PersonalCardType): Bitmap? {
        var iconId = R.drawable.logo_male
        if (sex == UserSex.FEMALE) {
            iconId = R.drawable.logo_female
        }
        // If the drawable cannot be found the result is null and the photo is never loaded.
        var retVal = ContextCompat.getDrawable(mContext, iconId)?.let { it.toBitmap() }

        if (retVal != null) {
            val photo = loadedUserDetails.photoBitmap(mContext, photoType)

            if (photo != null) {
                // The photo is laid over the logo bitmap within a rect whose bounds run from 0.03
                // to 0.97.
                retVal = ImageUtils.combine(retVal, photo, RectF(0.03f, 0.03f, 0.97f, 0.97f))
            }
        }

        return retVal
    }

    /**
     * The partner always gets the opposite-sex logo; only FEMALE and MALE change the images.
     */
    private fun updateUserSex() {
        if (loadedUserDetails.sex == UserSex.FEMALE) {
            // female
            // user
            val bitmapUser = personalImage(UserSex.FEMALE, PersonalCardType.PERSONAL)
            if (bitmapUser != null) {
                binding.userLogo.setImageBitmap(bitmapUser)
            }
            // In the female branch scaleX is reset to 1 even when no bitmap could be built, unlike
            // the male branch.
            binding.userLogo.scaleX = 1.0f

            // male
            // partner
            val bitmapPartner = personalImage(UserSex.MALE, PersonalCardType.PARTNER)
            if (bitmapPartner != null) {
                binding.partnerLogo.setImageBitmap(bitmapPartner)
            }
            binding.partnerLogo.scaleX = 1.0f
        } else if (loadedUserDetails.sex == UserSex.MALE) {
            // male
            // user
            val bitmapUser = personalImage(UserSex.MALE, PersonalCardType.PERSONAL)
            if (bitmapUser != null) {
                binding.userLogo.setImageBitmap(bitmapUser)
                binding.userLogo.scaleX = 1.0f
            } else {
                // mirrored when no image could be built
                binding.userLogo.scaleX = -1.0f
            }

            // female
            // partner
            val bitmapPartner = personalImage(UserSex.FEMALE, PersonalCardType.PARTNER)
            if (bitmapPartner != null) {
                binding.partnerLogo.setImageBitmap(bitmapPartner)
                binding.partnerLogo.scaleX = 1.0f
            } else {
                binding.partnerLogo.scaleX = -1.0f
            }
        }
    }

    /**
     * Runs on every LiveData emission, so a new value replaces any unsaved edits in
     * loadedUserDetails.
     */
    private fun userDetailsLoaded(userDetails: UserDetails?) = when {
        // Without stored details loadedUserDetails is left unchanged; the partner section and Done
        // are hidden and the privacy text is shown.
        userDetails == null -> {
            // When the checked id changes, check() fires the sex listener, which writes FEMALE
            // into loadedUserDetails.
            binding.sexSelectRadioGroup.check(FEMALE_RADIO_ID)
            binding.dontHavePartnerTextView.visibility = View.GONE
            binding.yourPartnerTextView.visibility = View.GONE
            binding.partnerDetails.visibility = View.GONE
            binding.doneButton.visibility = View.GONE
            binding.privacyTextView.visibility = View.VISIBLE
        }
        else -> {

            // Assigned before the radio checks below, because those checks fire listeners that
            // write into loadedUserDetails.
            loadedUserDetails = userDetails.copy()

            // logo
            // user
            if (loadedUserDetails.sex == UserSex.MALE) {
                binding.sexSelectRadioGroup.check(MALE_RADIO_ID)
            } else {
                binding.sexSelectRadioGroup.check(FEMALE_RADIO_ID)
            }
            binding.nameEditText.setText(loadedUserDetails.name)
            binding.birthdateEditText.setText(loadedUserDetails.birthDate.mediumDefaultFormat())

            // partner
            when (loadedUserDetails.relationshipStatus) {
                RelationshipStatus.HAVE_PARTNER -> binding.relationshipSelectRadioGroup.check(
                    HAVEPARTNER_RADIO_ID
                )
                RelationshipStatus.DONTHAVE_PARTNER -> binding.relationshipSelectRadioGroup.check(
                    DONTHAVEPARTNER_RADIO_ID
                )
                RelationshipStatus.DREAM_ABOUT_SOMEONE -> binding.relationshipSelectRadioGroup.check(
                    DREAM_RADIO_ID
                )
                else -> {}
            }


            // Called again explicitly because check() does not fire the listener when that button
            // is already checked.
            updateUserSex()
            updateRelationshipStatus()

            binding.partnerNameEditText.setText(loadedUserDetails.partnerName)
            binding.partnerBirthdateEditText.setText(loadedUserDetails.partnerBirthDate.mediumDefaultFormat())

            updateDoneButton()
        }
    }

    /**
     * super runs first, then the layout is bound so the binding getter can cast _binding.
     */
    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding =
            FragmentUserDetailsBinding.bind(view)
    }


    /**
     * The radio buttons must exist before their groups get listeners, and the observer is added
     * last, so loaded data runs through listeners already in place.
     */
    override fun setupView(view: View) {
        super.setupView(view)

        setupSexSelectRadioButtons()
        setupRelationshipStatusRadioButtons()

        setupEditText(binding.nameEditText)
        setupEditText(binding.partnerNameEditText)

        // sex
        binding.sexSelectRadioGroup.setOnCheckedChangeListener { _, selectedId ->
            loadedUserDetails.sex = if (selectedId == FEMALE_RADIO_ID) {
                UserSex.FEMALE
            } else if (selectedId == MALE_RADIO_ID) {
                UserSex.MALE
            } else {
                UserSex.FEMALE
            }
            clearCurrentFocus()
            updateUserSex()
        }
        binding.birthdateEditText.setOnClickListener { birthdateEditTextTapped() }

        // partner
        binding.relationshipSelectRadioGroup.setOnCheckedChangeListener { _, selectedId ->
            clearCurrentFocus()
            loadedUserDetails.relationshipStatus = findRelationshipStatus(selectedId)
            updateRelationshipStatus()
            // The first relationship choice turns Done on, since the no-data branch of
            // userDetailsLoaded hid it.
            binding.doneButton.visibility = View.VISIBLE
            updateDoneButton()
        }
        binding.partnerBirthdateEditText.setOnClickListener { partnerBirthdateEditTextTapped() }

        // buttons
        binding.doneButton.setOnClickListener { doneButtonTapped() }
        binding.userLogo.setOnClickListener { personalPhotoTapped(PersonalCardType.PERSONAL) }
        binding.partnerLogo.setOnClickListener { personalPhotoTapped(PersonalCardType.PARTNER) }

        // viewmodels
        userDetailsViewModel.userDetailsLive.observe(viewLifecycleOwner) {
            userDetailsLoaded(it)
        }

        // Shows Done before any data arrives; a null first emission hides it again.
        updateDoneButton()
        logEvent("UserDetailsShow")
    }

    companion object {
        /**
         * Generated once per process when the companion is initialised, so every instance uses the
         * same ids for both the radio buttons and the status and sex mappings.
         */
        private val FEMALE_RADIO_ID = View.generateViewId()
        private val MALE_RADIO_ID = View.generateViewId()
        private val HAVEPARTNER_RADIO_ID = View.generateViewId()
        private val DONTHAVEPARTNER_RADIO_ID =  View.generateViewId()
        private val DREAM_RADIO_ID  =  View.generateViewId()

        // Static bridges for the Java observer / click dispatchers.
        @JvmStatic
        fun invokeFunction(callback: Function1<Any?, Any?>, value: Any?) {
            // Passes the value to the callback and discards its result.
            callback.invoke(value)
        }

        /**
         * Always opens the personal photo card, never the partner one.
         */
        @JvmStatic
        fun personalPhotoClicked(fragment: UserDetailsFragment, view: View?) {
            fragment.personalPhotoTapped(PersonalCardType.PERSONAL)
        }

        @JvmStatic
        fun doneButtonClicked(fragment: UserDetailsFragment, view: View?) {
            fragment.doneButtonTapped()
        }

        /**
         * Private members of the outer class are reachable from its companion, so this can call
         * the private handler.
         */
        @JvmStatic
        fun partnerBirthdateClicked(fragment: UserDetailsFragment, view: View?) {
            fragment.partnerBirthdateEditTextTapped()
        }
    }
}
