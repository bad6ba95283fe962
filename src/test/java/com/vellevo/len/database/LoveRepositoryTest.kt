/*
 * Checks the love repository's lookups on the asset database: which sign a birth date falls in,
 * and which texts belong to a sign, a sex and a pair of signs. Sign numbers are as the comments
 * name them: 1 is Aries, 10 Capricorn, 12 Pisces. Sex goes in as the enum ordinal, so the order of
 * UserSex matters to these lookups.
 */
package com.vellevo.len.database

import com.vellevo.len.TestApp
import com.vellevo.len.extensions.custom
import com.vellevo.len.extensions.dateFromString
import com.vellevo.len.models.UserSex
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The love texts as DetailedPersonalCardViewModel looks them up, from the asset Love.sqlite. */
@RunWith(RobolectricTestRunner::class)
class LoveRepositoryTest {
    private val love get() = TestApp.app.loveRepository

    /**
     * The birth date goes through custom with Calendar.YEAR and 2000, so dates from 1979 to 1992
     * are looked up in one year; 2000 is a leap year, which gives 1992-02-29 a day to land on.
     */
    private fun zodiac(birthDate: String) =
        runBlocking { love.findZodiac(dateFromString(birthDate).custom(Calendar.YEAR, 2000)) }

    @Test
    fun zodiacAtTheEdgesOfSigns() {
        assertEquals(12, zodiac("1985-03-20"))  // Pisces ends
        assertEquals(1, zodiac("1985-03-21"))   // Aries begins
        assertEquals(10, zodiac("1979-12-31"))  // Capricorn, both rows
        assertEquals(10, zodiac("1980-01-01"))
        assertEquals(11, zodiac("1980-01-20"))
        assertEquals(12, zodiac("1992-02-29"))
        // A string that is not a date gives 0 instead of a sign.
        assertEquals(0, runBlocking { love.findZodiac("not a date") })
    }

    @Test
    fun textsForABirthDate() = runBlocking {
        val zodiac = zodiac("1990-08-01")  // Leo
        val male = love.personalDescription(zodiac, UserSex.MALE.ordinal)!!
        assertTrue(male, male.contains("Leo man"))
        assertTrue(love.partnerDescription(zodiac, UserSex.FEMALE.ordinal)!!.contains("Leo woman"))
        val ideal = love.findIdealZodiac(1, zodiac)
        // The first argument picks one of the sign's matches; 1 and 2 give different signs.
        assertNotEquals(ideal, love.findIdealZodiac(2, zodiac))
        assertTrue(love.idealDescription(ideal, UserSex.FEMALE.ordinal)!!.startsWith("Your ideal partner"))
        // one row per pair, found in either order
        val aquarius = zodiac("1990-02-01")
        assertEquals(love.relationshipDescription(zodiac, aquarius), love.relationshipDescription(aquarius, zodiac))
        assertTrue(love.relationshipDescription(aquarius, zodiac)!!.startsWith("Leo and Aquarius"))
    }
}
