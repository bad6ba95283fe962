/*
 * Object stream that swaps class descriptors while reading. Serialized objects whose class name
 * contains JournalRecord or JournalEntry are rebuilt as the local JournalRecord or JournalRecord2,
 * and every other class keeps its own descriptor.
 */
package com.vellevo.len.journal;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class OldJournalInputStream extends ObjectInputStream {
    public OldJournalInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    public ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass cd = super.readClassDescriptor();

        ObjectStreamClass result;
        // The JournalRecord test runs first, so a name containing both words maps to
        // JournalRecord; contains also matches any package prefix.
        if (cd.getName().contains("JournalRecord")) {
            result = ObjectStreamClass.lookup(JournalRecord.class);
        } else if (cd.getName().contains("JournalEntry")) {
            // A JournalEntry with exactly these six fields is read as JournalRecord2
            if (cd.getFields().length == 6 &&
                    cd.getFields()[0].getName().equals("d") &&
                    cd.getFields()[1].getName().equals("g") &&
                    cd.getFields()[2].getName().equals("b") &&
                    cd.getFields()[3].getName().equals("c") &&
                    cd.getFields()[4].getName().equals("e") &&
                    cd.getFields()[5].getName().equals("f")) {
                result = ObjectStreamClass.lookup(JournalRecord2.class);
            } else {
                // Any other JournalEntry layout, including the same six names in a different
                // order, is read as JournalRecord.
                result = ObjectStreamClass.lookup(JournalRecord.class);
            }
        } else {
            result = cd;
        }
        return result;
    }
}
