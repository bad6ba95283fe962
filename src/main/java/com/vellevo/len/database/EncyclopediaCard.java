/*
 * Represents an encyclopedia entry with a fixed id and name, read through getters that override
 * EncyclopediaItem. It also has a locked flag that starts false and can be changed at any time.
 */
package com.vellevo.len.database;

public final class EncyclopediaCard extends EncyclopediaItem {
    private final int id;
    private final String name;
    private boolean locked;

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public EncyclopediaCard(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
