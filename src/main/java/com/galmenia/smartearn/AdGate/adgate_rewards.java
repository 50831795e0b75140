package com.galmenia.smartearn.AdGate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the details of a particular Adgate Reward offer.
 */
@Keep
public class adgate_rewards {
    /**
     * Cost per thousand of the offer.
     */
  @SerializedName("cpm")
private String cpm;

/**
 * Descriptive text naming the offer called 'anchor' in API docs.
 */
@SerializedName("anchor")
private String anchor;

/**
 * The requirements offer for user to complete it. For e.g. Install Aviato.
 */
@SerializedName("requirements")
private String requirements;

/**
 * Short description about the offer.
 */
@SerializedName("description")
private String description;

    /**
     * No-argument constructor for Gson deserialization. Any key missing from the JSON leaves its
     * field null.
     */
    public adgate_rewards() {
    }

    /**
     * Getter function
     * @return Returns the anchor
     */
    public String getAnchor() {
        return anchor;
    }

    /**
     * Getter function
     * @return Returns the CPM
     */
    public String getCpm() {
        // The CPM is kept as text, exactly as received. Callers parse it themselves and must
        // handle null or non-numeric values.
        return cpm;
    }

    /**
     * Getter function
     * @return Returns the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter function
     * @return Returns the requirements
     */

    public String getRequirements() {
        return requirements;
    }

    /**
     * Setter function
     * @param anchor Descriptive text naming the offer called 'anchor' in API docs.
     */

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    /**
     * Setter function
     * @param cpm Cost per thousand of the offer.
     */

    public void setCpm(String cpm) {
        this.cpm = cpm;
    }

    /**
     * Setter function
     * @param description Short description about the offer.
     */

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setter function
     * @param requirements The requirements offer for user to complete it. For e.g. Install Aviato.
     */

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }



/**
 * Stores the four strings as given. Nulls are accepted. All parameters are String, so swapped
 * arguments still compile.
 */
public adgate_rewards
        ( String cpm,
                          String anchor,
                          String requirements,
                          String description) {
        this.cpm =  cpm;
        this.anchor  = anchor ;
        this.requirements = requirements;
        this.description = description ;
}
}
