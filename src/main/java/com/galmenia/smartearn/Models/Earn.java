package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import c5.k_2;

import k6.b_2;

@Keep
@k_2
public class Earn {

    @b_2("name")
    private String name;

    @b_2("email")
    private String email;

    @b_2("coins")
    private int coins;

    @b_2("uid")
    private String uid;

    @b_2("lifeTimeEarning")
    private int lifeTimeEarning;

    /**
     * Setters store values as given, with no range check, so coins and lifeTimeEarning may hold
     * negative numbers.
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
