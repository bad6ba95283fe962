/*
 * Provides Room type conversions: integer lists to and from JSON text through
 * kotlinx.serialization, and Date to epoch milliseconds and back. The list converters return null
 * both for null input and for any exception, so a caller cannot tell a failed parse from a missing
 * value.
 */
package com.vellevo.len.database;

import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.json.Json;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KTypeProjection;

public class ConvertersBase {

    public final List<Integer> fromString(String value){
        if (value == null) return null;
        try {
            Json json = Json.Default;
            // The serializer is built for a list of ints, so the text "[3,7]" decodes to the list
            // [3, 7], and toString writes that list back as "[3,7]".
            return (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(int.class)))), value);
        } catch (Exception e) {
            return null;
        }
    }

    public final String toString(List<Integer> input){
        if (input == null) return null;
        try {
            Json json = Json.Default;
            return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(int.class)))), input);
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer dateToInt(Date value){
        if (value == null) return null;
        // The cast keeps only the low 32 bits of the millisecond count, so values above
        // Integer.MAX_VALUE (about 24.8 days after the epoch) wrap around.
        return (int) value.getTime();
    }

    public final Long dateToTimestamp(Date value){
        if (value == null) return null;
        return value.getTime();
    }

    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value) : null;
    }
}
