package com.vellevo.len.common

import android.content.Context
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.journal.JournalRecord
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Moves the entries of the legacy journal into the journal database. Subclasses know where the
 * legacy journal lives and how its records read.
 */
abstract class JournalUtilsBase(val context: Context) {

    /** Set while loading when a legacy record cannot be imported. */
    var oldJournalImportError = false

    abstract fun hasOldJournal(): Boolean

    abstract fun uploadOldJournal(onUploadOldJournalError: (() -> Unit)?)

    abstract fun deleteOldJournal()

    abstract fun checkJournalRecord(
        journalRecord: JournalRecord,
        allSpreads: List<SpreadModel>,
        allCards: List<CardModel>
    ): Boolean

    abstract fun loadOldJournal(allSpreads: List<SpreadModel>, allCards: List<CardModel>): List<ImportedSavedSpread>

    /**
     * Stores the spread, which gives it its id, and moves its screenshot to the file name that id
     * gives. Returns the id.
     */
    open suspend fun importSavedSpread(
        journalRepository: JournalRepository,
        importedSavedSpread: ImportedSavedSpread
    ): Long {
        val savedSpreadModel: SavedSpreadModel = importedSavedSpread.savedSpreadModel
        val id = journalRepository.saveSpread(savedSpreadModel)
        val screenShotFileName = savedSpreadModel.screenShotFileName()
        if (importedSavedSpread.spreadImageUri != null && screenShotFileName != null) {
            File(context.filesDir, importedSavedSpread.spreadImageUri)
                .renameTo(File(context.filesDir, screenShotFileName))
        }
        return id
    }

    /**
     * Null when there is no legacy journal, true when some of its records could not be imported,
     * false when all of them were.
     */
    suspend fun importOldJournal(
        allSpreads: List<SpreadModel>,
        allCards: List<CardModel>,
        journalRepository: JournalRepository
    ): Boolean? {
        if (!hasOldJournal()) return null
        return withContext(Dispatchers.IO) {
            loadOldJournal(allSpreads, allCards).forEach { importSavedSpread(journalRepository, it) }
            oldJournalImportError
        }
    }
}
