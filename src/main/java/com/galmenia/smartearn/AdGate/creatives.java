package com.galmenia.smartearn.AdGate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The images of an offer.
 */
@Keep
public class creatives {
    /**
     * Link to the offer's icon.
     */
    @SerializedName("icon")
    private String icon;

    public creatives() {
    }

    public String getIcon() {
        return icon;
    }
}
