/*
 * Immutable journal entry held in six final fields and written with Java serialization. The fixed
 * serialVersionUID keeps streams written earlier readable after compatible class changes.
 */
package com.vellevo.len.journal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JournalRecord implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = -8181650576803126349L;
    private final String comment;
    private final Date date;
    private final String fileName;
    private final ArrayList<Integer> order;
    private final int random;
    private final int spreadID;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public JournalRecord() {
        // Mask 63 is binary 111111, so all six parameters take their defaults: null for objects
        // and 0 for ints.
        this(null, null, 0, null, null, 0, 63, null);
    }

    public JournalRecord(Date date, String comment, int spreadID, ArrayList<Integer> order, String fileName, int random) {
        this.date = date;
        this.comment = comment;
        this.spreadID = spreadID;
        this.order = order;
        this.fileName = fileName;
        this.random = random;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final ArrayList<Integer> getOrder() {
        // Returns the stored list itself, so a caller can change its contents even though the
        // field is final.
        return this.order;
    }

    public final int getRandom() {
        return this.random;
    }

    public final int getSpreadID() {
        return this.spreadID;
    }

    public /* synthetic */ JournalRecord(Date date, String comment, int spreadID, ArrayList order, String fileName, int random, int mask, DefaultConstructorMarker marker) {
        // Each mask bit selects the default for one parameter, in order: 1 date, 2 comment, 4
        // spreadID, 8 order, 16 fileName, 32 random. For example, mask 6 nulls the comment and
        // zeroes spreadID.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : comment, (mask & 4) != 0 ? 0 : spreadID, (mask & 8) != 0 ? null : order, (mask & 16) == 0 ? fileName : null, (mask & 32) != 0 ? 0 : random);
    }
}
