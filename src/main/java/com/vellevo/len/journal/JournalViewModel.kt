package com.vellevo.len.journal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellevo.len.common.Event
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The journal screen's data: the spreads (for the entry names) and the saved spreads, newest
 * first. It also moves the legacy journal over once per screen.
 */
class JournalViewModel(
    private val repository: SpreadsRepository,
    private val journalRepository: JournalRepository
) : ViewModel() {

    val spreadModels: LiveData<List<SpreadModel>> = repository.loadSpreadModelsLive()

    val journalItems: LiveData<List<SavedSpreadModel>> = journalRepository.savedSpreadsLive

    /** The result of the legacy import, as JournalUtilsBase.importOldJournal gives it. */
    val oldJournalImportResult = MutableLiveData<Event<Boolean?>>()

    private var oldJournalImportStarted = false

    fun deleteSavedSpread(savedSpreadModel: SavedSpreadModel) {
        viewModelScope.launch {
            journalRepository.deleteSavedSpread(savedSpreadModel)
        }
    }

    fun importOldJournal(context: Context) {
        if (oldJournalImportStarted) return
        oldJournalImportStarted = true
        val journalUtils = JournalUtils(context.applicationContext)
        if (!journalUtils.hasOldJournal()) return
        viewModelScope.launch {
            val result = journalUtils.importOldJournal(repository.loadAllSpreads(), repository.loadCards(), journalRepository)
            oldJournalImportResult.value = Event(result)
        }
    }

    /** Sends the legacy journal to R.string.OldJournalImportError_Upload_URL, then deletes it. */
    fun uploadAndDeleteOldJournal(context: Context) {
        val journalUtils = JournalUtils(context.applicationContext)
        viewModelScope.launch(Dispatchers.IO) {
            journalUtils.uploadOldJournal(null)
            journalUtils.deleteOldJournal()
        }
    }

    fun deleteOldJournal(context: Context) {
        JournalUtils(context.applicationContext).deleteOldJournal()
    }
}
