/*
 * Saves user details twice and reads them through one LiveData taken before either save, so that
 * same LiveData has to follow each write. The second save gives only name and sex; its other
 * fields come from the UserDetails defaults, as the NOT_SELECTED status shows, not from the
 * earlier row.
 */
package com.vellevo.len.database

import com.vellevo.len.TestApp
import com.vellevo.len.extensions.dateFromString
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDetailsRepositoryTest {
    @Test
    fun saveAndLiveLoad() {
        val repository = TestApp.app.userDetailsRepository
        val live = repository.getUserDetailsLive()
        val details = UserDetails(0, "Ann", dateFromString("1990-03-21"), UserSex.MALE,
            RelationshipStatus.DREAM_ABOUT_SOMEONE, "Eve", dateFromString("1991-07-01"), null, "file:/p.jpg")
        runBlocking { repository.save(details) }
        assertEquals(details, live.await())
        // saving again replaces the single row
        runBlocking { repository.save(UserDetails(0, "Ann B", sex = UserSex.FEMALE)) }
        val reloaded = live.await()!!
        assertEquals("Ann B" to RelationshipStatus.NOT_SELECTED, reloaded.name to reloaded.relationshipStatus)
    }
}
