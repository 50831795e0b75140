/*
 * Carries one withdrawal record between the Firebase database and the history list as a bean of
 * eleven properties, matched to database keys by getter and setter names. Keys with no matching
 * property are dropped because of @IgnoreExtraProperties. Properties with no key in the record
 * keep Java defaults: null for the strings and 0 for the two coin counts.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A withdrawal request as read back from Withdraws for the history list.
 */
@Keep
@IgnoreExtraProperties
public class WithdrawModel {

    private String name;
    private String email;
    private String phone;
    /**
     * Coin counts are ints while the cash amount money is a string, so money is shown as stored
     * rather than computed from coins.
     */
    private int coins;
    private int cashBackCoins;
    private String status;
    private String method;
    private String userId;
    private String money;
    /**
     * Date and time are kept as two separate strings, with no format enforced here.
     */
    private String date;
    private String time;

    /**
     * Firebase creates the object through this constructor before calling the setters.
     */
    public WithdrawModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getCashBackCoins() {
        return cashBackCoins;
    }

    public void setCashBackCoins(int cashBackCoins) {
        this.cashBackCoins = cashBackCoins;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
