/*
 * Runs one saved spread through the journal repository's whole life: clear, save, load, update,
 * add a second, then delete. The test shares the app's database with other tests, so it first
 * deletes whatever is there, and every LiveData read goes through await so it sees the state after
 * the latest write. The steps depend on their order: the update needs the id that saveSpread set
 * on the model, and the delete checks rest on files written just before it.
 */
package com.vellevo.len.database

import com.vellevo.len.TestApp
import com.vellevo.len.extensions.dateFromString
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JournalRepositoryTest {
    private val app get() = TestApp.app
    private val journal get() = app.journalRepository

    @Test
    fun saveLoadUpdateDelete() = runBlocking {
        // Deletes leftovers from earlier tests so the counts below start at 0.
        journal.savedSpreadsLive.await()!!.forEach { journal.deleteSavedSpread(it) }
        assertEquals(0, journal.count())
        assertEquals(emptyList<Any>(), journal.savedSpreadsLive.await())

        // A photo file in filesDir whose URI goes into the details; the delete at the end expects
        // this file to be removed.
        val photo = File(app.filesDir, "personal_image_x.jpg").apply { writeText("photo") }
        val details = UserDetails(0, "Ann", dateFromString("1990-03-21"), UserSex.FEMALE,
            RelationshipStatus.HAVE_PARTNER, "Bob", dateFromString("1988-12-31"), photo.toURI().toString(), null)
        val model = SavedSpreadModel(null, 3, "first", 1_700_000_000L, listOf(3, 17, 5), details)
        val id = journal.saveSpread(model)
        // the id lands on the model, so the update and the screenshot find the row
        assertEquals(id, model.id)
        assertEquals("SavedSpread_$id.png", model.screenShotFileName())

        val loaded = journal.load(id)!!
        assertEquals(listOf(3, 17, 5), loaded.selectedCardNums)
        // UserDetails goes through the JSON converter, dates through DateSerializer
        assertEquals(details, loaded.userDetails)
        assertEquals(dateFromString("1988-12-31"), loaded.userDetails!!.partnerBirthDate)

        // copy keeps the model's id, so this updates the saved row instead of adding a new one.
        journal.updateSavedSpread(model.copy(notes = "changed"))
        assertEquals("changed", journal.loadSavedSpreadModelLive(id).await()!!.notes)
        val second = SavedSpreadModel(null, 1, "", 1_700_000_100L, listOf(7))
        journal.saveSpread(second)
        // The later save, which also has the larger timestamp, comes first in the list.
        assertEquals(listOf(second.id, id), journal.savedSpreadsLive.await()!!.map { it.id })
        assertEquals(2, journal.count())

        File(app.filesDir, "SavedSpread_$id.png").writeText("png")
        journal.deleteSavedSpread(loaded)
        assertNull(journal.load(id))
        assertEquals(1, journal.count())
        // the screenshot and the photo copy go with the row
        assertFalse(File(app.filesDir, "SavedSpread_$id.png").exists())
        assertFalse(photo.exists())
        assertTrue(journal.savedSpreadsLive.await()!!.none { it.id == id })
    }
}
