package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import c5.k_2;

/**
 * Both values are fixed at construction, and the class exposes no accessor.
 */
@Keep
@k_2
class WheelSpinModel {
    private final int imageResource;
    private final int coins;

    public WheelSpinModel(int imageResource, int coins) {
        this.imageResource = imageResource;
        this.coins = coins;
    }

}
