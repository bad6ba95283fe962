package com.vellevo.len.database;

import ad.d_2;

import androidx.activity.e_2;

import cd.y0_2;
import cd.z0;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import pc.b_2;

import rc.i_2;

/**
 * Writes a Date as its epoch milliseconds in decimal text, so 1000 ms becomes "1000", and reads it
 * back the same way.
 */
public final class DateSerializer implements KSerializer<Date> {
    public static final DateSerializer INSTANCE = new DateSerializer();
    private static final SerialDescriptor descriptor;

    private DateSerializer() {
    }

    static {
        d_2.i_2 kind = d_2.i_2.a;
        if (i_2.E("DateSerializer")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // The serial name must not clash with one of the built-in primitive serializers
        for (b_2 primitiveClass : z0.a.keySet()) {
            String simpleName = primitiveClass.a();
            String capitalized = i_2.B(simpleName);
            if (i_2.D("DateSerializer", "kotlin." + capitalized) || i_2.D("DateSerializer", capitalized)) {
                throw new IllegalArgumentException(rc.e_2.y(e_2.e("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                        "DateSerializer", " there already exist ").append(i_2.B(capitalized))
                        .append("Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .toString()));
            }
        }
        // The descriptor is created only after the name checks above pass. A failed check throws
        // during class initialisation.
        descriptor = new y0_2("DateSerializer", kind);
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
         // The value must be non-null, because getTime is called on it directly.
         encoder.I(String.valueOf(value.getTime()));
    }


    @Override
    public Date deserialize(Decoder decoder) {
        // Text that is not a decimal long makes parseLong throw NumberFormatException.
        return new Date(Long.parseLong(decoder.n()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
