/*
 * Maps an update record from the Firebase database onto three string properties;
 * @IgnoreExtraProperties lets records carry more keys without failing the mapping.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Updates/WithDrawUpdate: the required version v, the download url and the about text.
 */
@Keep
@IgnoreExtraProperties
public class UpdateModel {

    /**
     * The version is held as text, so comparing it numerically needs parsing first.
     */
    private String v;
    private String url;
    private String about;

    /**
     * Required by Firebase to build the object before calling the setters.
     */
    public UpdateModel() {
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
