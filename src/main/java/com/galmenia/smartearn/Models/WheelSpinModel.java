/*
 * Holds an image resource id and a coin amount, both final and set once by the sole constructor,
 * with no accessors exposing them.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@Keep
@IgnoreExtraProperties
class WheelSpinModel {
    private final int imageResource;
    private final int coins;

    public WheelSpinModel(int imageResource, int coins) {
        this.imageResource = imageResource;
        this.coins = coins;
    }

}
