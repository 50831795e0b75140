/*
 * Holds one user's earning record: name, email, uid, current coins and lifetime earnings. Keep
 * stops code shrinking from removing or renaming the class, and IgnoreExtraProperties lets
 * Firebase Realtime Database skip stored keys that have no matching property. Each SerializedName
 * fixes the Gson key to the field's own name.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

import com.google.gson.annotations.SerializedName;

@Keep
@IgnoreExtraProperties
public class Earn {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("coins")
    private int coins;

    @SerializedName("uid")
    private String uid;

    @SerializedName("lifeTimeEarning")
    private int lifeTimeEarning;

    /**
     * Firebase needs this no-argument constructor to create the object before it fills the fields
     * through the setters.
     */
    public Earn() {
    }

    public int getCoins() {
        return coins;
    }

    public String getEmail() {
        return email;
    }

    public int getLifeTimeEarning() {
        return lifeTimeEarning;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLifeTimeEarning(int lifeTimeEarning) {
        this.lifeTimeEarning = lifeTimeEarning;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Earn(String name, String email, int coins, String uid, int lifeTimeEarning) {
        this.name = name;
        this.email = email;
        this.coins = coins;
        this.uid = uid;
        this.lifeTimeEarning = lifeTimeEarning;
    }
}
