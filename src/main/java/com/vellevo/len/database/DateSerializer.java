/*
 * Serializes a Date as the decimal string of its epoch milliseconds, so Date(1500) is written as
 * "1500" and reads back as the same instant. It is a stateless singleton reached through INSTANCE,
 * and its descriptor declares a primitive string kind.
 */
package com.vellevo.len.database;

import kotlinx.serialization.descriptors.PrimitiveKind;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



public final class DateSerializer implements KSerializer<Date> {
    public static final DateSerializer INSTANCE = new DateSerializer();
    private static final SerialDescriptor descriptor;

    private DateSerializer() {
    }

    static {
        // PrimitiveSerialDescriptor rejects a blank or built-in serial name. A failed check throws
        // during class initialisation.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
         encoder.encodeString(String.valueOf(value.getTime()));
    }


    @Override
    public Date deserialize(Decoder decoder) {
        // Throws NumberFormatException if the decoded text is not a whole number within long
        // range.
        return new Date(Long.parseLong(decoder.decodeString()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
