/*
 * Records one withdrawal entry: who made it, when, the amount as money text and as coins, cashback
 * coins, a push id, the country, payment details, and a method and a status. It is a plain
 * Firebase Realtime Database bean, with a no-argument constructor, a getter and setter for each of
 * its twenty fields, and IgnoreExtraProperties to skip unknown stored keys. The two field
 * constructors split the fields between them: one sets only status and method, the other sets the
 * remaining eighteen, so neither builds a full record alone.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@Keep
@IgnoreExtraProperties
public class WithDrawModelM {

    private String name;
    private String email;
    private String userId;
    private String time;
    private String date;
    private String phone;
    /**
     * Money is kept as text, apart from the int coins field, and nothing here converts between the
     * two or checks that they agree.
     */
    private String money;
    private int coins;
    private int cashBackCoins;
    /**
     * The push id holds whatever the caller stores, since nothing in this class generates it.
     */
    private String pushID;
    private String country_name;
    /**
     * The payment details from upi_id to bank_name are stored as given, with no check that they
     * fit the chosen method.
     */
    private String upi_id;
    private String account_no;
    private String ifsc_code;
    private String paytm_no;
    private String bank_name;
    /**
     * Like date and time above, ac_date and ac_time are plain strings that are never parsed here.
     */
    private String ac_date;
    private String ac_time;
    private String status;
    private String method;

    /**
     * Firebase uses this no-argument constructor before it fills the fields through the setters.
     */
    public WithDrawModelM() {
    }

    public String getAc_date() {
        return ac_date;
    }

    public String getAc_time() {
        return ac_time;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public int getCashBackCoins() {
        return cashBackCoins;
    }

    public int getCoins() {
        return coins;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getMethod() {
        return method;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPaytm_no() {
        return paytm_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushID() {
        return pushID;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setAc_date(String ac_date) {
        this.ac_date = ac_date;
    }

    public void setAc_time(String ac_time) {
        this.ac_time = ac_time;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCashBackCoins(int cashBackCoins) {
        this.cashBackCoins = cashBackCoins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaytm_no(String paytm_no) {
        this.paytm_no = paytm_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets only status and method, so every other string stays null and both coin counts stay 0.
     */
    public WithDrawModelM(String status, String method) {
        this.status = status;
        this.method = method;
    }

    /**
     * Takes eighteen positional values, most of them strings, so arguments in the wrong order
     * still compile; status and method stay null unless set through their setters.
     */
    public WithDrawModelM(String name, String email, String userId, String time, String date, String phone, String money, int coins, int cashBackCoins, String pushID, String country_name, String upi_id, String account_no, String ifsc_code, String paytm_no, String bank_name, String ac_date, String ac_time) {
        this.name = name;
        this.email = email;
        this.userId = userId;
        this.time = time;
        this.date = date;
        this.phone = phone;
        this.money = money;
        this.coins = coins;
        this.cashBackCoins = cashBackCoins;
        this.pushID = pushID;
        this.country_name = country_name;
        this.upi_id = upi_id;
        this.account_no = account_no;
        this.ifsc_code = ifsc_code;
        this.paytm_no = paytm_no;
        this.bank_name = bank_name;
        this.ac_date = ac_date;
        this.ac_time = ac_time;
    }
}
