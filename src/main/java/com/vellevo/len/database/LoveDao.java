/*
 * Declares coroutine-style lookups over zodiac data: each takes a Continuation and returns an
 * Object, following Kotlin's suspend-function convention. findZodiac and findIdealZodiac are plain
 * queries. The four description methods are meant to be served by DefaultImpls, which builds the
 * SQL text and passes it to the matching Internal method to run. Each description query left-joins
 * a per-language table filtered by the current language code. It falls back to the base
 * description when no localized text exists.
 */
package com.vellevo.len.database;

import androidx.sqlite.db.SimpleSQLiteQuery;

import kotlin.coroutines.Continuation;

import com.vellevo.len.common.Common;
import com.vellevo.len.models.CardModel;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface LoveDao {
    /**
     * Matches a pair in either order, because the WHERE clause tests both pairings. For example,
     * zodiacs 3 and 7 find a row stored as personal 3 and partner 7, or as personal 7 and partner
     * 3.
     */
    Object compatibleDescription(int personalZodiac, int partnerZodiac, Continuation<? super String>
                                 continuation);

    Object findZodiac(String date, Continuation<? super Integer> continuation);

    /**
     * An idealPartnerNum of 1 selects partner1; any other value selects partner2.
     */
    Object findIdealZodiac(int idealPartnerNum, int personalZodiac, Continuation<? super Integer> continuation);

    Object partnerDescription(int zodiac, int sex, Continuation<? super String> continuation);

    Object idealDescription(int zodiac, int sex, Continuation<? super String> continuation);

    Object personalDescription(int zodiac, int sex, Continuation<? super String> continuation);

    /**
     * The Internal methods take a ready-made query and yield the first column of its first row, or
     * null.
     */
    Object compatibleDescriptionInternal(SupportSQLiteQuery query, Continuation<? super String> continuation);

    Object partnerDescriptionInternal(SupportSQLiteQuery query, Continuation<? super String> continuation);

    Object idealDescriptionInternal(SupportSQLiteQuery query, Continuation<? super String> continuation);

    Object personalDescriptionInternal(SupportSQLiteQuery query, Continuation<? super String> continuation);

    /**
     * Static helpers that take the DAO explicitly. They write the language code and both ints
     * straight into the SQL text instead of binding them.
     */
    final class DefaultImpls {
        public static Object compatibleDescription(LoveDao dao, int zodiac, int partnerZodiac, Continuation<? super String> continuation) {
            // LENGTH(NULL) is NULL, and NULL>0 does not match WHEN 1, so a missing localized row
            // (NULL from the LEFT JOIN) falls to ELSE. An empty localized string gives LENGTH 0,
            // so 0>0 is 0 and it also falls back to the base description.
            String sql = new StringBuilder("SELECT \n                                (CASE LENGTH(compatible_lang.description)>0 WHEN 1 THEN compatible_lang.description ELSE compatible.description END) AS description\n                                FROM compatible\n                                LEFT JOIN compatible_lang ON compatible.compatID = compatible_lang.compatID AND compatible_lang.lang='")
                    .append(Common.INSTANCE.getLangCode())
                    .append("'\n                                WHERE (personal_zodiac=").append(zodiac)
                    .append(" AND partner_zodiac=").append(partnerZodiac).append(") OR (personal_zodiac=").append(partnerZodiac)
                    .append(" AND partner_zodiac=").append(zodiac).append(")\n                                ").toString();
            // The bind-argument array is empty because every value is already inside the SQL text.
            return dao.compatibleDescriptionInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), continuation);
        }

        public static Object idealDescription(LoveDao dao, int zodiac, int sex, Continuation<? super String> continuation) {
            // Same fallback rule as compatibleDescription, applied to the ideal tables joined on
            // idealID and filtered by zodiac and sex.
            String sql = new StringBuilder("SELECT \n                                (CASE LENGTH(ideal_lang.description)>0 WHEN 1 THEN ideal_lang.description ELSE ideal.description END) AS description\n                                FROM ideal\n                                LEFT JOIN ideal_lang ON ideal.idealID = ideal_lang.idealID AND ideal_lang.lang='")
                    .append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE zodiac=")
                    .append(zodiac).append(" AND sex=").append(sex).append("\n                                ").toString();
            return dao.idealDescriptionInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), continuation);
        }

        public static Object partnerDescription(LoveDao dao, int zodiac, int sex, Continuation<? super String> continuation) {
            // Same fallback rule, applied to the partner tables joined on partnerID.
            String sql = new StringBuilder("SELECT \n                                (CASE LENGTH(partner_lang.description)>0 WHEN 1 THEN partner_lang.description ELSE partner.description END) AS description\n                                FROM partner\n                                LEFT JOIN partner_lang ON partner.partnerID = partner_lang.partnerID AND partner_lang.lang='")
                    .append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE zodiac=")
                    .append(zodiac).append(" AND sex=").append(sex).append("\n                                ").toString();
            return dao.partnerDescriptionInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), continuation);
        }

        public static Object personalDescription(LoveDao dao, int zodiac, int sex, Continuation<? super String> continuation) {
            // Same fallback rule, applied to the personal tables joined on personalID.
            String sql = new StringBuilder("SELECT \n                                (CASE LENGTH(personal_lang.description)>0 WHEN 1 THEN personal_lang.description ELSE personal.description END) AS description\n                                FROM personal\n                                LEFT JOIN personal_lang ON personal.personalID = personal_lang.personalID AND personal_lang.lang='")
                    .append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE zodiac=")
                    .append(zodiac).append(" AND sex=").append(sex).append("\n                                ").toString();
            return dao.personalDescriptionInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), continuation);
        }
    }
}
