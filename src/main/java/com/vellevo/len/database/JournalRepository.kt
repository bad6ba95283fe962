package com.vellevo.len.database

import android.app.Application
import androidx.lifecycle.LiveData
import com.vellevo.len.common.FileUtils
import com.vellevo.len.models.SavedSpreadModel
import java.net.URI

/**
 * The journal of saved spreads. The Application is kept for the files a saved spread owns: its
 * screenshot and the copies of the user photos.
 */
class JournalRepository(private val journalDao: JournalDao, private val application: Application) {

    /** Every saved spread, newest first. */
    val savedSpreadsLive: LiveData<List<SavedSpreadModel>> = journalDao.loadAll()

    fun loadSavedSpreadModelLive(id: Long): LiveData<SavedSpreadModel> = journalDao.loadLive(id)

    /** The saved spread with this id, or null. */
    suspend fun load(id: Long): SavedSpreadModel? = journalDao.load(id)

    suspend fun count(): Int = journalDao.count()

    /**
     * Inserts the spread and puts the new row id on the model too, so the update and the
     * screenshot that follow find their row.
     */
    suspend fun saveSpread(model: SavedSpreadModel): Long {
        val id = journalDao.save(model)
        model.id = id
        return id
    }

    suspend fun updateSavedSpread(model: SavedSpreadModel) {
        journalDao.update(model)
    }

    /** Removes the row, then its screenshot and its photo copies. */
    suspend fun deleteSavedSpread(model: SavedSpreadModel) {
        journalDao.delete(model)
        model.deleteImage(application)
        model.userDetails?.let { userDetails ->
            listOfNotNull(userDetails.personalPhotoUri, userDetails.partnerPhotoUri).forEach {
                FileUtils.deleteFile(URI(it))
            }
        }
    }
}
