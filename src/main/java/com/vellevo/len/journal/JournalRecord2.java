/*
 * Serializable record with one-letter fields, whose values toJournalRecord copies into a new
 * JournalRecord. Nothing in this class assigns the fields, so a newly constructed instance holds
 * nulls and zeros.
 */
package com.vellevo.len.journal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JournalRecord2 implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = -4488469475029062497L;
    // Field names are part of the serialized form.
    private Date b;
    private String c;
    private int d;
    private ArrayList<Integer> e;
    private String f;
    private int g;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Date getB() {
        return this.b;
    }

    public final String getC() {
        return this.c;
    }

    public final int getD() {
        return this.d;
    }

    public final ArrayList<Integer> getE() {
        return this.e;
    }

    public final String getF() {
        return this.f;
    }

    public final int getG() {
        return this.g;
    }

    public final JournalRecord toJournalRecord() {
        // Positional mapping: b to date, c to comment, d to spreadID, e to order, f to fileName, g
        // to random; the order list is passed on, not copied.
        return new JournalRecord(this.b, this.c, this.d, this.e, this.f, this.g);
    }
}
