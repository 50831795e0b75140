/*
 * Holds a notice text and a boolean isNoticed, for Firebase Realtime Database, with unknown stored
 * keys skipped.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@Keep
@IgnoreExtraProperties
public class NoticeModel {

    private String text;
    private boolean isNoticed;

    public NoticeModel() {
    }

    public String getText() {
        return text;
    }

    /**
     * Firebase derives the key "noticed" from isNoticed() and setNoticed, so that key, not
     * "isNoticed", is the one read and written.
     */
    public boolean isNoticed() {
        return isNoticed;
    }

    public void setNoticed(boolean noticed) {
        isNoticed = noticed;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves isNoticed at its default of false.
     */
    public NoticeModel(String text) {
        this.text = text;
    }

    public NoticeModel(String text, boolean isNoticed) {
        this.text = text;
        this.isNoticed = isNoticed;
    }
}
