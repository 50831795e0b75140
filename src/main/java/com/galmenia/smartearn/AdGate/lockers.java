package com.galmenia.smartearn.AdGate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Information about the lockers tool.
 */
@Keep
public class lockers {
    /**
     * The average EPC in USD.
     */
@SerializedName("epc")
private String epc;

/**
 * The average EPC in USD for desktop devices.
 */
@SerializedName("desktop_average_epc")
private String desktop_average_epc;

/**
 * The average EPC in USD for mobile devices.
 */
@SerializedName("mobile_average_epc")
private String mobile_average_epc;

/**
 * Empty constructor
 */
    public lockers() {
    }

    /**
     * Getter function
     * @return Returns the desktop_average_EPC
     */
    public String getDesktop_average_epc() {
        // Gson fills these fields by reflection through their @SerializedName keys. Renaming a
        // field keeps the mapping; changing an annotation value breaks it.
        return desktop_average_epc;
    }

    /**
     * Getter function
     * @return Returns the EPC
     */
    public String getEpc() {
        // All three EPC values stay as strings, as received. Parse before comparing or summing,
        // and expect null when a key was absent.
        return epc;
    }

    /**
     * Getter function
     * @return Returns the mobile_average EPC
     */
    public String getMobile_average_epc() {
        return mobile_average_epc;
    }


    /**Setter function for Desktop EPC
     *
     * @param desktop_average_epc The average EPC in USD for desktop devices.
     */
    public void setDesktop_average_epc(String desktop_average_epc) {
        this.desktop_average_epc = desktop_average_epc;
    }

    /**
     * Setter function for EPC
     * @param epc The average EPC in USD.
     */
    public void setEpc(String epc) {
        this.epc = epc;
    }

    /**
     * Setter function for mobile EPC
     * @param mobile_average_epc The average EPC in USD for mobile devices.
     */
    public void setMobile_average_epc(String mobile_average_epc) {
        this.mobile_average_epc = mobile_average_epc;
    }

    /**
     * Constructor
     * @param epc The average EPC in USD.
     * @param desktop_average_epc The average EPC in USD for desktop devices.
     * @param mobile_average_epc The average EPC in USD for mobile devices.
     */
public lockers(String epc, String
        desktop_average_epc,
           String mobile_average_epc) {
        // Order is epc, desktop, mobile. All three are String, so swapping them compiles without
        // error.
        this.epc = epc;
    this.desktop_average_epc  = desktop_average_epc ;
    this.mobile_average_epc = mobile_average_epc;
}
}
