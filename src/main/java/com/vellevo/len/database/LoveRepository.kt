package com.vellevo.len.database

/**
 * Zodiac lookups and love texts. Zodiacs are 1..12; sex is the UserSex ordinal.
 */
class LoveRepository(private val loveDao: LoveDao) {

    /**
     * The zodiac of a date key as Date.custom(Calendar.YEAR, 2000) gives it ("20000321");
     * 0 when no sign covers it.
     */
    suspend fun findZodiac(date: String): Int = loveDao.findZodiac(date) ?: 0

    /** The ideal partner zodiac: match 1 or 2 of the sign; 0 when there is none. */
    suspend fun findIdealZodiac(idealPartnerNum: Int, zodiac: Int): Int =
        loveDao.findIdealZodiac(idealPartnerNum, zodiac) ?: 0

    suspend fun personalDescription(zodiac: Int, sex: Int): String? = loveDao.personalDescription(zodiac, sex)

    suspend fun partnerDescription(zodiac: Int, sex: Int): String? = loveDao.partnerDescription(zodiac, sex)

    suspend fun idealDescription(zodiac: Int, sex: Int): String? = loveDao.idealDescription(zodiac, sex)

    /** The compatibility text of two zodiacs, in either order. */
    suspend fun relationshipDescription(zodiac: Int, partnerZodiac: Int): String? =
        loveDao.compatibleDescription(zodiac, partnerZodiac)
}
