package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import c5.k_2;

/**
 * Unlike the other models here, the fields carry no key annotations.
 */
@Keep
@k_2
public class NoticeModel {

    private String text;
    private boolean isNoticed;

    public NoticeModel() {
    }

    public String getText() {
        return text;
    }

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
