/*
 * Adds JSON conversion of UserDetails to the inherited list and date conversions. It uses the
 * default kotlinx Json configuration with a serializer built for a nullable UserDetails type.
 */
package com.vellevo.len.database;

import kotlinx.serialization.SerializersKt;

import com.vellevo.len.models.UserDetails;

import kotlinx.serialization.json.Json;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;

public final class Converters extends ConvertersBase{

    public final UserDetails userDetailsFromString(String value){
        // Null text gives null. Decoding errors are thrown to the caller rather than caught,
        // unlike the inherited list converter.
        return value != null ? (UserDetails) Json.Default.decodeFromString(SerializersKt.serializer(Json.Default.getSerializersModule(), new TypeReference(Reflection.getOrCreateKotlinClass(UserDetails.class), Collections.emptyList(), true)), value) : null;
    }

    public final String userDetailsToString(UserDetails details){
        Json json = Json.Default;

        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), new TypeReference(Reflection.getOrCreateKotlinClass(UserDetails.class), Collections.emptyList(), true)), details);
    }

}
