/*
 * Adds three personal cards (self, relationship, partner) and a user-details header on top of the
 * base spread screen. createCardViews builds the personal cards only when the spread model lists
 * places for them. onModelLoaded starts observing user details, and each emission fills the header
 * and updates the cards, either at once or by hiding and re-showing them. When every required card
 * reaches its place, selected cards and hints may shift down and the personal cards move into
 * view. The view model holds the shared flags personalCardsDisplayed, userDetailsSet and
 * detailedCardOpen, so these flags outlive the view.
 */
package com.vellevo.len.spread

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.CardView
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.common.PersonalCardView
import com.vellevo.len.detailedCard.DetailedPersonalCardFragmentDirections
import com.vellevo.len.extensions.mediumDefaultFormat
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.models.CardPosition
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex

open class SpreadFragment(layoutRes: Int = R.layout.fragment_spread) : SpreadFragmentBase(layoutRes) {

    /**
     * Scoped to this fragment; the factory gets the three repositories plus the navigation tag and
     * saved spread ID, so a journal spread and a fresh one get different models.
     */
    override val spreadViewModel: SpreadViewModel by viewModels {
        SpreadViewModelFactory(
            lenApplication.repository,
            lenApplication.journalRepository,
            lenApplication.userDetailsRepository,
            args.tag,
            args.savedSpreadID
        )
    }

    /**
     * Set in findViews and cleared in releaseViews; every use goes through ?. so calls made
     * outside that window do nothing.
     */
    private var userDetailsLayout: LinearLayout? = null
    private var nameTextView: TextView? = null
    private var birthdateTextView: TextView? = null
    private var partnerNameTextView: TextView? = null
    private var partnerBirthdateTextView: TextView? = null
    private var editUserDetailsImageView: ImageView? = null

    /**
     * Open so subclasses can replace it; the card's type and current num pick what the detail
     * screen shows, and the card's transitionName drives the shared-element transition.
     */
    open fun showDetailedPersonalFragment(personalCardView: PersonalCardView) {
        spreadViewModel.detailedCardOpen = true
        val action = DetailedPersonalCardFragmentDirections.actionGlobalDetailedPersonalCardFragment(personalCardView.type, personalCardView.num,
            spreadViewModel.tag, args.savedSpreadID)
        // Detached so the card forwards no taps while the transition runs.
        personalCardView.eventsHandler = null
        val extras = FragmentNavigatorExtras(
            personalCardView to personalCardView.transitionName
        )
        showInterstitial()
        findNavController().navigateSafe(action, extras)
    }

    /* PERSONAL CARD VIEWS
       ************************************************************************************ */

    private var personalCardViews = mutableListOf<PersonalCardView>()

    /**
     * Removing every card from the field and emptying the list makes a second call a no-op.
     */
    private fun clearPersonalCardViews() {
        for (cardView in personalCardViews) {
            cardView.eventsHandler = null
            fieldLayout?.removeView(cardView)
        }
        personalCardViews.clear()
    }

    /**
     * Starts by clearing, so calling it again never leaves duplicate cards in the field.
     */
    private fun createPersonalCardViews() {
        clearPersonalCardViews()
        // Only the spreads with places for them (the love spreads) get the personal cards.
        if (spreadViewModel.spreadModel.personal_cards_positions.isEmpty()) return
        val cardSize = cardSize()
        // Example: field left 40, card width 100 gives left -40 and a start x of -140.
        val left =-(fieldLayout?.left ?: 0)
        val offscreenPos = PointF((left - cardSize.width).toFloat(), 0f)
        val defaultPos = PointF((fieldLayout?.left ?: 0).toFloat(), (fieldLayout?.top ?: 0).toFloat())
        // The list order fixes each card's index, which movePersonalCardViewsToSelectedPosition
        // uses as the position index: PERSONAL 0, RELATIONSHIP 1, PARTNER 2; the 101/102 nums are
        // reassigned later by realUpdatePersonalCardViews.
        personalCardViews.add(PersonalCardView(PersonalCardType.PERSONAL, mContext, 101, cardSize, offscreenPos, defaultPos))
        personalCardViews.add(PersonalCardView(PersonalCardType.RELATIONSHIP, mContext, 103, cardSize, offscreenPos, defaultPos))
        personalCardViews.add(PersonalCardView(PersonalCardType.PARTNER, mContext, 102, cardSize, offscreenPos, defaultPos))
        for (cardView in personalCardViews) {
            cardView.eventsHandler = this
            fieldLayout?.addView(cardView)
        }
    }


    /* PERSONAL CARD VIEWS MOVEMENT
       ************************************************************************************ */


    private fun moveHintViewsToOriginalPosition(animated: Boolean = true) {
        // The hint at index i returns to cardPos(i), undoing any moveSelectedCardsDown shift.
        hintViews.forEachIndexed { index, hintView ->
            hintView.moveTo(cardPositionXY(cardPos(index)), animated)
        }
    }

    /**
     * The hidden x is two card widths left of the origin (width 100 gives -200), further out than
     * the creation offset.
     */
    private fun movePersonalCardViewToHiddenPosition(cardView: PersonalCardView, animated: Boolean = true,  completionBlock: (()->Unit)? = null ) {
        spreadViewModel.personalCardsDisplayed = false
        val offscreenPos = PointF(-cardSize().width * 2f, 0f)
        cardView.animateToDeckPos(offscreenPos, animated, completionBlock)
    }

    /**
     * num here is a position index into personal_cards_positions, not the card's num; rotation is
     * always 0.
     */
    private fun movePersonalCardViewToSelectedPosition(cardView: PersonalCardView, num: Int, animated: Boolean = true, delay: Long = 0, completionBlock: (() -> Unit)? = null ) {
        val point = cardPositionXY(personalCardPos(num))
        cardView.animateToSelectedPos(point, 0f, animated, delay, completionBlock)
    }

    /**
     * Only the last card gets the completion, so it fires once per call; with an empty list it
     * never fires.
     */
    private fun movePersonalCardViewsToHiddenPosition(animated: Boolean = true,  completionBlock: (()->Unit)? = null ) {
        spreadViewModel.personalCardsDisplayed = false
        personalCardViews.forEachIndexed { index, cardView  ->
            var cb: (()->Unit)? = null
            if (index == personalCardViews.size - 1) cb = completionBlock
            movePersonalCardViewToHiddenPosition(cardView, animated, cb)
        }
    }

    /**
     * The relationship card is skipped when the user has no partner, and partner keeps index 2 and
     * its own place; null details give a null status, so the card still moves.
     */
    private fun movePersonalCardViewsToSelectedPosition(animated: Boolean = true ) {
        spreadViewModel.personalCardsDisplayed = true
        personalCardViews.forEachIndexed { index, cardView ->
            if (cardView.type == PersonalCardType.RELATIONSHIP) {
                if (spreadViewModel.userDetails?.relationshipStatus != RelationshipStatus.DONTHAVE_PARTNER) {
                    movePersonalCardViewToSelectedPosition(cardView, index, animated)
                }
            } else {
                movePersonalCardViewToSelectedPosition(cardView, index, animated)
            }
        }
    }

    /**
     * Hints move by the same delta as the selected cards so they stay aligned with them.
     */
    private fun moveSelectedCardsDown(yOffset: Float, animated: Boolean = true) {
        val delta = PointF(0f, yOffset)
        cardViewsSelected().forEach {
            it.moveBy(delta, animated)
        }
        hintViews.forEach {
            it.moveBy(delta, animated)
        }
    }


    /* POSITIONS UTILS
       ************************************************************************************ */

    private fun personalCardPos(num: Int): CardPosition {
        // With fewer positions than the index (e.g. two positions and index 2) the card falls back
        // to (0,0,0).
        return if (num < spreadViewModel.spreadModel.personal_cards_positions.size)
            spreadViewModel.spreadModel.personal_cards_positions[num]
        else CardPosition(0f,0f,0f,)
    }


    /* GETTERS UTILS
       ************************************************************************************ */

    private fun personalCardView(type: PersonalCardType): PersonalCardView? {
        // Returns the first card of that type, or null when the list is empty, e.g. after clearing
        // or for spreads without personal places.
        for (cardView in personalCardViews) {
            if (cardView.type == type) return cardView
        }
        return null
    }


    /* ACTIONS
       ************************************************************************************ */

    private fun personalCardViewTapped(cardView: PersonalCardView) {
        // A null user returns null here, which is not true, so missing details take the else
        // branch.
        if (spreadViewModel.userDetails?.check() == true) {
            showDetailedPersonalFragment(cardView)
        } else {
            // Journal spreads show no dialog, so the tap is ignored.
            if (!spreadViewModel.loadedFromJournal) {
                logEvent("SpreadUserDetailsMissingShowDialog")
                Common.confirmDialog(mContext, getString(R.string.USERDETAILS_PRIVACY_TITLE),
                    getString(R.string.USERDETAILS_PRIVACY_BODY),
                    getString(R.string.USERDETAILS_PRIVACY_CANCEL),
                    {
                        logEvent("SpreadUserDetailsMissingCancel")
                    },
                    getString(R.string.USERDETAILS_PRIVACY_OK)
                ) {
                    logEvent("SpreadUserDetailsMissingOK")
                    // Confirming opens the user details screen so the user can fill them in.
                    userDetailsTapped()
                }
            }
        }
    }

    /**
     * If no animation is wanted or the cards are hidden, changes apply at once; otherwise the
     * cards hide, change in the completion of the last hide, then return.
     */
    private fun updatePersonalCardViews(userDetails: UserDetails?, animated: Boolean = true) {
        val personalView = personalCardView(PersonalCardType.PERSONAL)
        val partnerView = personalCardView(PersonalCardType.PARTNER)
        if (!animated || !spreadViewModel.personalCardsDisplayed) {
            realUpdatePersonalCardViews(userDetails, personalView, partnerView)
            // Cards already showing their face reload it so the new bitmap or num appears.
            if (personalView?.isFaceDisplayed == true) personalView.loadFaceImage()
            if (partnerView?.isFaceDisplayed == true) partnerView.loadFaceImage()
        } else {
            movePersonalCardViewsToHiddenPosition(animated) {
                realUpdatePersonalCardViews(userDetails, personalView, partnerView)
                movePersonalCardViewsToSelectedPosition(animated)
            }
        }
    }


    /**
     * MALE swaps nums (personal 102, partner 101); any other sex, or null details, gives personal
     * 101 and partner 102.
     */
    private fun realUpdatePersonalCardViews(userDetails: UserDetails?, personalView: PersonalCardView?, partnerView: PersonalCardView?) {
        val relationShipView = personalCardView(PersonalCardType.RELATIONSHIP)
        if (userDetails?.sex == UserSex.MALE) {
            personalView?.num = 102
            partnerView?.num = 101
        } else {
            personalView?.num = 101
            partnerView?.num = 102
        }
        val self = userDetails?.photoBitmap(mContext, PersonalCardType.PERSONAL)
        val partner = userDetails?.photoBitmap(mContext, PersonalCardType.PARTNER)
        personalView?.personalBitmap = self
        partnerView?.personalBitmap = partner
        // For MALE a card is flipped only when its photo bitmap is null; for other sexes neither
        // card is flipped.
        if (userDetails?.sex == UserSex.MALE) {
            if (self == null) personalView?.horizontalFlip() else personalView?.horizontalFlip(false)
            if (partner == null) partnerView?.horizontalFlip() else partnerView?.horizontalFlip(false)
        } else {
            personalView?.horizontalFlip(false)
            partnerView?.horizontalFlip(false)
        }
        // Hiding the relationship card matches movePersonalCardViewsToSelectedPosition, which also
        // skips it when there is no partner.
        if (userDetails?.relationshipStatus == RelationshipStatus.DONTHAVE_PARTNER)
            relationShipView?.visibility = View.GONE
        else
            relationShipView?.visibility = View.VISIBLE
    }

    /**
     * The header strings are built by joining text, which the lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    private fun userDetailsChanged(userDetails: UserDetails?) {
        // animated takes the flag's previous value, so the first emission after onModelLoaded
        // resets it updates without animation and later ones animate; a null emission only sets
        // the flag.
        val animated = spreadViewModel.userDetailsSet
        spreadViewModel.userDetailsSet = true
        if (userDetails != null) {
            userDetailsLayout?.isEnabled = true
            editUserDetailsImageView?.visibility = View.VISIBLE
            // Journal spreads and the onboarding path disable the header and hide the edit icon.
            if (spreadViewModel.loadedFromJournal || args.fromOnboarding) {
                userDetailsLayout?.isEnabled = false
                editUserDetailsImageView?.visibility = View.GONE
            } else {
                userDetailsLayout?.isEnabled = true
                editUserDetailsImageView?.visibility = View.VISIBLE
            }
            userDetailsLayout?.visibility = View.VISIBLE
            // Spaces pad the name on both sides.
            nameTextView?.text = " "+userDetails.name+" "
            birthdateTextView?.text = userDetails.birthDate.mediumDefaultFormat()
            if (userDetails.relationshipStatus == RelationshipStatus.DONTHAVE_PARTNER) {
                // With no partner, " ? " stands in for the name and the partner birthdate is
                // hidden.
                partnerNameTextView?.text = " ? "
                partnerBirthdateTextView?.visibility = View.GONE
            } else {
                partnerNameTextView?.text = " "+userDetails.partnerName+" "
                partnerBirthdateTextView?.text = userDetails.partnerBirthDate.mediumDefaultFormat()
                partnerBirthdateTextView?.visibility = View.VISIBLE
            }
            updatePersonalCardViews(userDetails, animated)
        }
    }

    private fun userDetailsTapped() {
        logEvent("SpreadUserDetailsTapped")
        findNavController().navigateSafe(R.id.action_global_userDetailsFragment)
    }


    /* Fragment base overrides
       ************************************************************************************ */

    override fun createCardViews() {
        // Personal cards are added after the base cards, so as later children of the field they
        // draw on top.
        super.createCardViews()
        createPersonalCardViews()
    }

    override fun findViews(view: View) {
        super.findViews(view)
        userDetailsLayout = view.findViewById(R.id.userDetailsHolder)
        nameTextView = view.findViewById(R.id.userName)
        birthdateTextView = view.findViewById(R.id.userBirthDate)
        partnerNameTextView = view.findViewById(R.id.partnerName)
        partnerBirthdateTextView = view.findViewById(R.id.partnerBirthDate)
        editUserDetailsImageView = view.findViewById(R.id.editUserDetails)
    }

    /**
     * Hides the personal cards and returns hints to their original places before a new spread
     * starts.
     */
    override fun newSpread() {
        super.newSpread()
        movePersonalCardViewsToHiddenPosition()
        moveHintViewsToOriginalPosition()
    }

    override fun onAllRequiredCardsMovedToSelectedPositions(animated: Boolean) {
        super.onAllRequiredCardsMovedToSelectedPositions(animated)
        if (spreadViewModel.allCardsSelected()) {
            // The offset is a fraction of the field height: offset 0.1 with height 1200 moves
            // cards and hints down 120 px.
            if (spreadViewModel.spreadModel.selected_cards_offset > 0) {
                val h = fieldLayout?.measuredHeight ?: 0
                val offset = spreadViewModel.spreadModel.selected_cards_offset
                moveSelectedCardsDown(offset * h, animated)
            }
        }
        // Runs whether or not all cards are selected.
        movePersonalCardViewsToSelectedPosition(animated)
    }

    override fun onCardViewTapped(cardView: CardView) {
        // Personal cards get their own tap handling; all other cards go to the base class.
        if (cardView is PersonalCardView) {
            personalCardViewTapped(cardView)
        } else {
            super.onCardViewTapped(cardView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches handlers and removes the personal cards after the base teardown.
        clearPersonalCardViews()
    }

    override fun onModelLoaded() {
        super.onModelLoaded()
        // Applied here too, before any user details arrive, so the edit controls are never briefly
        // active.
        if (spreadViewModel.loadedFromJournal || args.fromOnboarding) {
            userDetailsLayout?.isEnabled = false
            editUserDetailsImageView?.visibility = View.GONE
        }
        // Resetting makes the next emission a first one, so it is applied without animation.
        spreadViewModel.userDetailsSet = false
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        spreadViewModel.userDetailsLive.observe(viewLifecycleOwner) { newUserDetails ->
            userDetailsChanged(newUserDetails)
        }
    }

    override fun releaseViews() {
        super.releaseViews()
        // Nulling these means later ?. calls do nothing instead of touching a destroyed view.
        userDetailsLayout  = null
        nameTextView = null
        birthdateTextView = null
        partnerNameTextView = null
        partnerBirthdateTextView = null
        editUserDetailsImageView = null
    }

    override fun setupSpread() {
        super.setupSpread()
        // A restored spread with every card already chosen jumps straight to the final layout
        // without animation.
        if (spreadViewModel.allCardsSelected()) {
            onAllRequiredCardsMovedToSelectedPositions(false)
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
        // The header stays hidden until userDetailsChanged gets non-null details; both it and the
        // edit icon open the user details screen.
        userDetailsLayout?.visibility = View.GONE
        userDetailsLayout?.setOnClickListener {
            userDetailsTapped()
        }
        editUserDetailsImageView?.visibility = View.GONE
        editUserDetailsImageView?.setOnClickListener {
            userDetailsTapped()
        }
    }

    /**
     * Being inside the class, the companion can call the private userDetailsTapped.
     */
    companion object {
        /** Bridge of FragmentClickListener code 3: the user details header. */
        @JvmStatic
        fun onUserDetailsLayoutClick(fragment: SpreadFragment, view: View) = fragment.userDetailsTapped()

        /** Bridge of FragmentRouteClickListener 1: the edit icon of the user details. */
        @JvmStatic
        fun onEditUserDetailsClick(fragment: SpreadFragment, view: View) = fragment.userDetailsTapped()
    }

}
