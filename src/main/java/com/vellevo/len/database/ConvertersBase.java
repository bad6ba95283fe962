package com.vellevo.len.database;

import ad.g_2;

import dd.a_2;

import java.util.Date;
import java.util.List;

import kc.o_2;

import pc.f_2;

public class ConvertersBase {

    /**
     * Turns stored JSON text into a list of ints. Malformed text gives null instead of throwing,
     * so a bad column reads as a missing list.
     */
    public final List<Integer> fromString(String value){
        if (value == null) return null;
        try {
            a_2 json = a_2.b;
            return (List) json.a(g_2.u(json.a.k, o_2.c(List.class, f_2.a_2.a(o_2.b(int.class)))), value);
        } catch (Exception e) {
            return null;
        }
    }

    public final String toString(List<Integer> input){
        if (input == null) return null;
        try {
            a_2 json = a_2.b;
            return json.b(g_2.u(json.a.k, o_2.c(List.class, f_2.a_2.a(o_2.b(int.class)))), input);
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer dateToInt(Date value){
        if (value == null) return null;
        // The cast keeps only the low 32 bits of the milliseconds, so 4294967296 ms becomes 0. The
        // value does not convert back to the same Date.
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
