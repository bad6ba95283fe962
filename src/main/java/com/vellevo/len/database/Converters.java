package com.vellevo.len.database;

import ad.g_2;

import com.vellevo.len.models.UserDetails;

import dd.a_2;

import java.util.Collections;

import kc.o_2;
import kc.r_2;

public final class Converters extends ConvertersBase{

    public final UserDetails userDetailsFromString(String value){
        // Null column text maps to null. Any other text is decoded as UserDetails, and nothing
        // here catches a decoding failure, unlike the list converters.
        return value != null ? (UserDetails) a_2.b.a(g_2.u(a_2.b.a.k, new r_2(o_2.a(UserDetails.class), Collections.emptyList(), true)), value) : null;
    }

    public final String userDetailsToString(UserDetails details){
        a_2 json = a_2.b;

        return json.b(g_2.u(json.a.k, new r_2(o_2.a(UserDetails.class), Collections.emptyList(), true)), details);
    }

}
