/*
 * Moves entries from an older on-device journal database into the current saved-spread model.
 * loadOldJournal reads the rows through OldJournalDBHelper, checks each one against the known
 * spreads and cards, writes any embedded photos and spread bitmaps to files, and builds
 * ImportedSavedSpread objects; rejected rows set oldJournalImportError. importSavedSpread is then
 * called for each imported item. It stores the item through the base class, copies its photos to
 * names keyed by the new id, updates the record and deletes the intermediate photo files.
 * hasOldJournal, uploadOldJournal and deleteOldJournal all work on the database file named
 * "journal".
 */
package com.vellevo.len.journal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.ImportedSavedSpread
import com.vellevo.len.common.JournalUtilsBase
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.common.fitRatio
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.extensions.toDate
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import com.vellevo.len.photoSelect.PhotoSelectViewModel
import com.vellevo.len.spread.SpreadViewModel
import java.net.URI

class JournalUtils(context: Context) : JournalUtilsBase(context) {

    companion object{

        /**
         * Filename templates whose ##ID## is replaced by the old record id, so id 42 gives
         * "OldSavedSpread_42.png".
         */
        const val OLD_SPREAD_IMAGE = "OldSavedSpread_##ID##.png"
        const val OLD_PERSONAL_IMAGE = "OldPersonal_##ID##.jpg"
        const val OLD_PARTNER_IMAGE = "OldPartner_##ID##.jpg"

        // Sex as stored in the old journal: 1 is female, anything else male
        fun findSex(imported: Int) =
            if (imported == 1) UserSex.FEMALE else UserSex.MALE

        // Partner type as stored in the old journal
        fun findRelationshipStatus(imported: Int) = when (imported) {
            // Only 0, 1 and 2 map to a real status. Any other value gives NOT_SELECTED, which
            // later makes checkUserdetails drop the user details.
            0 -> RelationshipStatus.HAVE_PARTNER
            1 -> RelationshipStatus.DONTHAVE_PARTNER
            2 -> RelationshipStatus.DREAM_ABOUT_SOMEONE
            else -> RelationshipStatus.NOT_SELECTED
        }

    }

    private fun oldSpreadImageName(id: Long) =
        OLD_SPREAD_IMAGE.replace("##ID##", id.toString())

    /**
     * PERSONAL uses the personal template, and every other type uses the partner one.
     */
    private fun oldPersonalImageName(id: Long, type: PersonalCardType) =
        (if (type == PersonalCardType.PERSONAL) OLD_PERSONAL_IMAGE else OLD_PARTNER_IMAGE).replace(
            "##ID##",
            id.toString()
        )

    /**
     * Splits a comma-separated list, so "3,17,40" becomes [3, 17, 40]. A piece that is not an
     * integer makes toInt throw.
     */
    private fun cardsToSelectedCardNums(cards: String): List<Int> {
        return cards.split(",").mapNotNull { it.toInt() }.toList()
    }

    /**
     * Returns null when there are no bytes or decoding fails. Otherwise the bitmap is fitted to
     * the PersonalPictureRatio resource and saved as JPEG at quality 75. The returned string is
     * what saveBitmapToFile gives back, and importSavedSpread later parses it with URI to delete
     * the file.
     */
    private fun saveOldPersonalImage(context: Context, id: Long, type: PersonalCardType, bytes: ByteArray?) : String?{
        val filename = oldPersonalImageName(id,type)

        if (bytes == null || bytes.isEmpty()) return null

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null

        val resizedBitmap =
            bitmap.fitRatio(ResourcesCompat.getFloat(context.resources, R.dimen.PersonalPictureRatio))

        return ImageUtils.saveBitmapToFile(
            context,
            resizedBitmap,
            filename,
            Bitmap.CompressFormat.JPEG,
            75
        ).toString()
    }

    /**
     * Unlike the personal image, the bitmap is saved without resizing, and the bare filename is
     * returned rather than the saver's result.
     */
    private fun saveOldSpreadImage(context: Context, id: Long, bytes: ByteArray?) : String?{
        val filename = oldSpreadImageName(id)

        if (bytes == null || bytes.isEmpty()) return null

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null

        ImageUtils.saveBitmapToFile(context, bitmap, filename)

        return filename
    }

    /**
     * The presence of the database file is the only test.
     */
    override fun hasOldJournal() = context.getDatabasePath("journal").exists()

    /**
     * The uploaded name is the package name plus a fixed suffix. The target URL comes from a
     * string resource, and the error callback is passed straight to FileUtils.
     */
    override fun uploadOldJournal(onUploadOldJournalError: (() -> Unit)?) {
        val importUrl: String = context.getString(R.string.OldJournalImportError_Upload_URL)

        FileUtils.uploadFile(
            context.getDatabasePath("journal"),
            "${context.packageName}-22112401",
            importUrl,
            onUploadOldJournalError
        )
    }

    override fun deleteOldJournal() {
        FileUtils.deleteFile(context.getDatabasePath("journal").toURI())
    }

    /**
     * Checks run in this order and stop at the first failure: cards present, old spreadID mapped
     * to a tag, a spread with that tag, card count equal to number_of_cards, at least one card,
     * and every card number found in allCards. Each failure logs the same analytics event and
     * records a Crashlytics exception naming the reason.
     */
    private fun checkOldJournalEntry(
        oldRecord: OldJournalEntry,
        allSpreads: List<SpreadModel>,
        allCards: List<CardModel>
    ): Boolean {

        if (oldRecord.cards.isNullOrEmpty()) {
            Common.logEvent(context, "JournalImportError")
            FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: Missing [cards]"))
            return false
        }

        val newSpreadID = OldSpreadIDs.spreadIDMap[oldRecord.spreadID]
        if (newSpreadID == null) {
            Common.logEvent(context, "JournalImportError")
            FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: Unable to find tag for spreadID [${oldRecord.spreadID}]"))
            return false
        }

        // If several spreads share the tag, the last one in the list is used.
        val spreadModel =  allSpreads.lastOrNull { it.tag == newSpreadID }
        if (spreadModel == null) {
            Common.logEvent(context, "JournalImportError")
            FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: Unable to find SpreadModel for tag[$newSpreadID]"))
            return false
        }

        val selectedCardNums = cardsToSelectedCardNums(oldRecord.cards)
        if (spreadModel.number_of_cards != selectedCardNums.size) {
            Common.logEvent(context, "JournalImportError")
            FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: " +
                    "SpreadModel.number_of_cards[${spreadModel.number_of_cards}] != " +
                    "OldJournalEntry.order.count[${selectedCardNums.size}]"))
            return false
        }

        // The count check has already passed, so this only fails when the spread's number_of_cards
        // is 0.
        if (selectedCardNums.isEmpty()) {
            Common.logEvent(context, "JournalImportError")
            FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: No cards found in OldJournalEntry"))
            return false
        }

        selectedCardNums.forEach {
            if (allCards.firstOrNull { card -> card.num == it } == null) {
                Common.logEvent(context, "JournalImportError")
                FirebaseCrashlytics.getInstance().recordException(Exception("JournalImportError: Unable to find cardNum[$it] in allCards"))
                return false
            }
        }

        return true
    }



    /**
     * Details are kept only when the old partnertype was 0, 1 or 2.
     */
    private fun checkUserdetails(userDetails: UserDetails): Boolean {

        return userDetails.relationshipStatus != RelationshipStatus.NOT_SELECTED
    }

    /**
     * Returns false for every record, whatever its contents.
     */
    override fun checkJournalRecord(
        journalRecord: JournalRecord,
        allSpreads: List<SpreadModel>,
        allCards: List<CardModel>
    ): Boolean {
        return false
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun loadOldJournal(
        allSpreads: List<SpreadModel>,
        allCards: List<CardModel>
    ): List<ImportedSavedSpread> {

        val oldJournalDBHelper = OldJournalDBHelper(context)

        // Any exception from load becomes null, and the method then returns an empty list without
        // setting oldJournalImportError.
        val oldjournal = try {
            oldJournalDBHelper.load()
        } catch (e: Exception) {
            null
        }

        val savedSpreads = mutableListOf<ImportedSavedSpread>()

        oldjournal?.let {
            for (oldRecord in oldjournal) {

                if (checkOldJournalEntry(oldRecord, allSpreads, allCards)) {

                    // checkOldJournalEntry has already confirmed this mapping exists, so the 0
                    // fallback is not reached for rows that get here.
                    val spreadTag = OldSpreadIDs.spreadIDMap[oldRecord.spreadID] ?: 0
                    val selectedCardNums = cardsToSelectedCardNums(oldRecord.cards)

                    // Dates must match yyyy-MM-dd, such as "1990-05-14".
                    val importedUserdate = oldRecord.userdate?.toDate("yyyy-MM-dd")
                    val importedPartnerdate = oldRecord.partnerdate?.toDate("yyyy-MM-dd")

                    // Photos are written under the old record id before it is known whether user
                    // details will be kept.
                    val personalPhotoUri = saveOldPersonalImage(
                        context,
                        oldRecord.id,
                        PersonalCardType.PERSONAL,
                        oldRecord.personalPhoto
                    )

                    val partnerPhotoUri = saveOldPersonalImage(
                        context,
                        oldRecord.id,
                        PersonalCardType.PARTNER,
                        oldRecord.partnerPhoto
                    )

                    // User details are attached only when both birth dates parse and the
                    // relationship status is known. Otherwise the spread is imported without them.
                    val userDetails = if (importedUserdate == null || importedPartnerdate == null)
                        null
                    else {
                        val userDetails = UserDetails(
                            0,
                            name = oldRecord.username,
                            birthDate = importedUserdate,
                            sex = findSex(oldRecord.usersex),
                            relationshipStatus = findRelationshipStatus(oldRecord.partnertype),
                            partnerName = oldRecord.partnername,
                            partnerBirthDate = importedPartnerdate,
                            personalPhotoUri = personalPhotoUri,
                            partnerPhotoUri = partnerPhotoUri
                        )
                        if (checkUserdetails(userDetails)) userDetails else null
                    }

                    // A null comment becomes empty notes.
                    val savedSpreadModel =
                        SavedSpreadModel(
                            null,
                            spread_tag = spreadTag,
                            notes = oldRecord.comment ?: "",
                            timestamp = oldRecord.saveTime,
                            selectedCardNums = selectedCardNums,
                            userDetails = userDetails
                        )

                    // This is null when the old row had no spread bitmap or it could not be
                    // decoded.
                    val spreadImageUri = saveOldSpreadImage(
                        context,
                        oldRecord.id,
                        oldRecord.spreadBitmap
                    )

                    savedSpreads += ImportedSavedSpread(savedSpreadModel, spreadImageUri)
                } else
                    oldJournalImportError = true
            }
        }

        return savedSpreads
    }

    /**
     * The base class stores the spread and returns its new id. The photos are then copied to names
     * derived from that id, the record is updated to point at the copies, and the intermediate
     * files are deleted last.
     */
    override suspend fun importSavedSpread(
        journalRepository: JournalRepository,
        importedSavedSpread: ImportedSavedSpread
    ): Long {
        val id = super.importSavedSpread(journalRepository, importedSavedSpread)

        val savedSpreadModel = importedSavedSpread.savedSpreadModel

        val userDetails = savedSpreadModel.userDetails

        val newPersonalPhotoUri =
            SpreadViewModel.savedPhotoName(PhotoSelectViewModel.SAVED_PERSONAL_IMAGE_FILENAME, id)

        val newPartnerPhotoUri =
            SpreadViewModel.savedPhotoName(PhotoSelectViewModel.SAVED_PARTNER_IMAGE_FILENAME, id)

        // The old URIs are captured before copyPhoto overwrites them, because the intermediate
        // files would otherwise be lost track of and never deleted.
        val oldPhotos = listOf(
            userDetails?.personalPhotoUri, userDetails?.partnerPhotoUri
        )

        userDetails?.personalPhotoUri = userDetails?.copyPhoto(
            context, PersonalCardType.PERSONAL, newPersonalPhotoUri
        )

        userDetails?.partnerPhotoUri = userDetails?.copyPhoto(
            context, PersonalCardType.PARTNER, newPartnerPhotoUri
        )

        // This update runs after both copies, so the stored record holds the new photo locations.
        journalRepository.updateSavedSpread(savedSpreadModel)

        oldPhotos.forEach { photoUri ->
            photoUri?.let {
                // Each stored string must parse as a URI, or the URI constructor throws.
                FileUtils.deleteFile(URI(it))
            }
        }

        return id
    }


}
