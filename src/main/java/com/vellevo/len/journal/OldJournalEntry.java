/*
 * Mutable holder for one legacy journal row as filled by OldJournalDBHelper.load. It carries the
 * row id, save time, card string, screenshot bytes, spread number and comment, plus name, date and
 * photo fields for the user and for a partner, with integer type and sex codes.
 */
package com.vellevo.len.journal;

public final class OldJournalEntry {
    /**
     * Taken from the row's _id column; saveTime comes from the savetime column as a long.
     */
    private long id;
    private long saveTime;
    /**
     * String fields start as empty strings, but each setter stores its argument as given, so a
     * NULL column read by load leaves null here instead.
     */
    private String cards = "";
    /**
     * Byte array fields start null and stay null until set, so an entry with no joined image keeps
     * a null photo.
     */
    private byte[] spreadBitmap;
    private int spreadID;
    private String comment = "";

    private byte[] partnerPhoto;
    private String partnername = "";
    private int partnertype;
    private String partnerdate = "";

    private byte[] personalPhoto;
    private String username = "";
    private String userdate = "";
    private int usersex;

    public final String getCards() {
        return this.cards;
    }

    public final String getComment() {
        return this.comment;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Array getters return the stored array itself, not a copy, so writing into it changes this
     * entry.
     */
    public final byte[] getPartnerPhoto() {
        return this.partnerPhoto;
    }

    public final String getPartnerdate() {
        return this.partnerdate;
    }

    public final String getPartnername() {
        return this.partnername;
    }

    public final int getPartnertype() {
        return this.partnertype;
    }

    public final byte[] getPersonalPhoto() {
        return this.personalPhoto;
    }

    public final long getSaveTime() {
        return this.saveTime;
    }

    public final byte[] getSpreadBitmap() {
        return this.spreadBitmap;
    }

    public final int getSpreadID() {
        return this.spreadID;
    }

    public final String getUserdate() {
        return this.userdate;
    }

    public final String getUsername() {
        return this.username;
    }

    public final int getUsersex() {
        return this.usersex;
    }

    public final void setCards(String cards) {
        this.cards = cards;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Array setters keep the caller's array without copying it.
     */
    public final void setPartnerPhoto(byte[] partnerPhoto) {
        this.partnerPhoto = partnerPhoto;
    }

    public final void setPartnerdate(String partnerdate) {
        this.partnerdate = partnerdate;
    }

    public final void setPartnername(String partnername) {
        this.partnername = partnername;
    }

    public final void setPartnertype(int partnertype) {
        this.partnertype = partnertype;
    }

    public final void setPersonalPhoto(byte[] personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public final void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public final void setSpreadBitmap(byte[] spreadBitmap) {
        this.spreadBitmap = spreadBitmap;
    }

    public final void setSpreadID(int spreadID) {
        this.spreadID = spreadID;
    }

    public final void setUserdate(String userdate) {
        this.userdate = userdate;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setUsersex(int usersex) {
        this.usersex = usersex;
    }
}
