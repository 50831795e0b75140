/*
 * Holds one sponsor entry as a plain bean that the Firebase database maps by property name, which
 * is why it has a public no-argument constructor and getter and setter pairs.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A sponsor card: its image and the link it opens.
 */
@Keep
@IgnoreExtraProperties
public class SponserModel {

    private String imageUrl;
    private String link;

    /**
     * Firebase needs this empty constructor to create the object before filling it through the
     * setters.
     */
    public SponserModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
