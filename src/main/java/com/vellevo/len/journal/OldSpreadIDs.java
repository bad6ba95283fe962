/*
 * Names the legacy spread numbers 0 to 20, plus 999, as constants, and builds a map once at class
 * load from each of the numbers 0 to 20 to another integer id. The map is reachable as the static
 * spreadIDMap field or through Companion.getSpreadIDMap, which returns that same instance.
 */
package com.vellevo.len.journal;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class OldSpreadIDs {

    public static final Companion Companion = new Companion();
    public static final int SPREAD_EIGHT = 7;
    public static final int SPREAD_EIGHTONE = 14;
    public static final int SPREAD_EIGHTTHREE = 16;
    public static final int SPREAD_EIGHTTWO = 15;
    public static final int SPREAD_FIVE = 4;
    public static final int SPREAD_FIVEONE = 10;
    public static final int SPREAD_FIVETHREE = 11;
    public static final int SPREAD_FOUR = 2;
    public static final int SPREAD_FOURONE = 9;
    public static final int SPREAD_FOURTEEN = 20;
    public static final int SPREAD_FOURTWO = 3;
    public static final int SPREAD_NINE = 17;
    public static final int SPREAD_NINEONE = 18;
    public static final int SPREAD_ONE = 0;
    public static final int SPREAD_SEVEN = 12;
    public static final int SPREAD_SEVENONE = 13;
    /**
     * 999 is not a key of spreadIDMap, so looking it up returns null.
     */
    public static final int SPREAD_SEVEN_ONBOARD = 999;
    public static final int SPREAD_SIX = 5;
    public static final int SPREAD_SIXONE = 6;
    public static final int SPREAD_TEN = 8;
    public static final int SPREAD_THIRTEEN = 19;
    public static final int SPREAD_THREE = 1;
    /**
     * Assigned only in the static block; the LinkedHashMap itself stays mutable and is shared with
     * every caller.
     */
    public static final Map<Integer, Integer> spreadIDMap;

    public final static class Companion {
        private Companion() {}

        public final Map<Integer, Integer> getSpreadIDMap() {
            return OldSpreadIDs.spreadIDMap;
        }
    }

    static {
        @SuppressWarnings("unchecked")
        Pair<Integer, Integer> pairs[] = new Pair[21];
        // Each pair maps an old number to a new id. For example, SPREAD_FOURTWO (3) maps to 42,
        // SPREAD_SIXONE (6) to 61, and SPREAD_SEVEN (12) to 7.
        pairs[0] = new Pair<>(0, 1);
        pairs[1] = new Pair<>(1, 3);
        pairs[2] = new Pair<>(3, 42);
        pairs[3] = new Pair<>(4, 5);
        pairs[4] = new Pair<>(5, 6);
        pairs[5] = new Pair<>(6, 61);
        pairs[6] = new Pair<>(7, 8);
        pairs[7] = new Pair<>(8, 10);
        // Key 2 is inserted after 8, so iterating the map yields keys 0, 1, 3 through 8, then 2,
        // then 9 through 20.
        pairs[8] = new Pair<>(2, 4);
        pairs[9] = new Pair<>(9, 41);
        pairs[10] = new Pair<>(10, 51);
        pairs[11] = new Pair<>(11, 53);
        pairs[12] = new Pair<>(12, 7);
        pairs[13] = new Pair<>(13, 71);
        pairs[14] = new Pair<>(14, 81);
        pairs[15] = new Pair<>(15, 82);
        pairs[16] = new Pair<>(16, 83);
        pairs[17] = new Pair<>(17, 9);
        pairs[18] = new Pair<>(18, 91);
        pairs[19] = new Pair<>(19, 13);
        pairs[20] = new Pair<>(20, 14);

        // mapCapacity(21) sizes the table so all 21 entries fit under the default load factor
        // without a resize.
        Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>(MapsKt.mapCapacity(21));

        // All 21 keys are distinct, so no put replaces an earlier one and the map ends with
        // exactly 21 entries.
        map.put(pairs[0].getFirst(), pairs[0].getSecond());
        map.put(pairs[1].getFirst(), pairs[1].getSecond());
        map.put(pairs[2].getFirst(), pairs[2].getSecond());
        map.put(pairs[3].getFirst(), pairs[3].getSecond());
        map.put(pairs[4].getFirst(), pairs[4].getSecond());
        map.put(pairs[5].getFirst(), pairs[5].getSecond());
        map.put(pairs[6].getFirst(), pairs[6].getSecond());
        map.put(pairs[7].getFirst(), pairs[7].getSecond());
        map.put(pairs[8].getFirst(), pairs[8].getSecond());
        map.put(pairs[9].getFirst(), pairs[9].getSecond());
        map.put(pairs[10].getFirst(), pairs[10].getSecond());
        map.put(pairs[11].getFirst(), pairs[11].getSecond());
        map.put(pairs[12].getFirst(), pairs[12].getSecond());
        map.put(pairs[13].getFirst(), pairs[13].getSecond());
        map.put(pairs[14].getFirst(), pairs[14].getSecond());
        map.put(pairs[15].getFirst(), pairs[15].getSecond());
        map.put(pairs[16].getFirst(), pairs[16].getSecond());
        map.put(pairs[17].getFirst(), pairs[17].getSecond());
        map.put(pairs[18].getFirst(), pairs[18].getSecond());
        map.put(pairs[19].getFirst(), pairs[19].getSecond());
        map.put(pairs[20].getFirst(), pairs[20].getSecond());

        spreadIDMap = map;
    }
}
