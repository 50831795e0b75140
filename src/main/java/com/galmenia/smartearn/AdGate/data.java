package com.galmenia.smartearn.AdGate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the details of a particular offer.
 */
@Keep
public class data {

    /**
     * The unique identifier of the offer.
     */
    @SerializedName("id")
    private int id;

    /**
     * The full name of the offer.
     */
    @SerializedName("name")
    private String name;

    /**
     * Descriptive text naming the offer called 'anchor' in API docs.
     */
    @SerializedName("anchor")
    private String anchor;

    /**
     * The requirements of the offer for user to complete it. For e.g. Install Aviato.
     */
    @SerializedName("requirements")
    private String requirements;

    /**
     * Whether the offer allows multiple conversions.
     */
    @SerializedName("multiple_conversions_allowed")
    private boolean multiple_conversions_allowed;

    /**
     * The operating systems required.
     */
    @SerializedName("user_agent")
    private ArrayList<String> user_agent = new ArrayList<>();

    /**
     * Whether the offer is valid for mobile devices only.
     */
    @SerializedName("mobile_only")
    private boolean mobile_only;

    /**
     * One or more creatives.
     */
    @SerializedName("creatives")
    private creatives creatives;

    /**
     * The average EPC in USD.
     */
    @SerializedName("epc")
    private String epc;

    /**
     * List of categories the offer belongs to.
     */
    @SerializedName("categories")
    private ArrayList<String> categories = new ArrayList<>();

    /**
     * List of tools the campaign uses.
     * It can be direct_link, lockers, super_links or sdk.
     */
    @SerializedName("tools")
    private ArrayList<String> tools = new ArrayList<>();

    /**
     * Information about the lockers tool.
     */
    @SerializedName("lockers")
    private lockers lockers;

    /**
     * Information about the adgate_rewards tool.
     */
    @SerializedName("adgate_rewards")
    private adgate_rewards adgate_rewards;

    /**
     * List of country ISO codes that the offer is valid for.
     */
    @SerializedName("countries")
    private List<String> countries = new ArrayList<>();

    /**
     * The campaign type, i.e. cpa or cpi.
     */
    @SerializedName("type")
    private String type;

    /**
     * Amount in USD the publisher is paid when a successful conversion is received.
     */
    @SerializedName("payout")
    private String payout;

    /**
     * URL to be called when the creative in clicked.
     */
    @SerializedName("click_url")
    private String click_url;

    /**
     * URL to be called when attempting to preview the offer.
     */
    @SerializedName("preview_url")
    private String preview_url;

    /**
     * Empty constructor
     */
    public data() {
    }

    /**
     * Getter function
     * @return the AdGate's rewards Object
     */
    public adgate_rewards getAdgate_rewards() {
        // Null when the JSON has no adgate_rewards object; check before reading its fields.
        return adgate_rewards;
    }

    /**
     * Getter function
     * @return Returns the Anchor
     */
    public String getAnchor() {
        return anchor;
    }

    /**
     * Getter function
     * @return Returns the categories arraylist
     */
    public ArrayList<String> getCategories() {
        // Returns the stored list itself, not a copy, so caller edits change this offer. A missing
        // JSON key leaves the empty list from the field initializer rather than null.
        return categories;
    }

    /**
     * Getter function
     * @return Returns the click URL
     */
    public String getClick_url() {
        return click_url;
    }

    /**
     * Getter function
     * @return Returns the countries
     */
    public List<String> getCountries() {
        // Declared as List, unlike the other list fields, so setCountries accepts any List
        // implementation.
        return countries;
    }

    /**
     * Getter function
     * @return Returns the creatives
     */
    public creatives getCreatives() {
        return creatives;
    }

    /**
     * Getter function
     * @return Returns the EPC
     */
    public String getEpc() {
        // The EPC is text, like payout; parse it before any arithmetic and expect null when
        // absent.
        return epc;
    }

    /**
     * Getter function
     * @return Returns the ID
     */
    public int getId() {
        // 0 when the JSON has no id, since an absent key leaves the int default.
        return id;
    }

    /**
     * Getter function
     * @return Returns the lockers Object
     */
    public lockers getLockers() {
        // Null when the JSON has no lockers object.
        return lockers;
    }

    /**
     * Getter function
     * @return Returns the name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter function
     * @return Returns the payout
     */
    public String getPayout() {
        // Payout is text, for example "1.50"; callers parse it and must handle null.
        return payout;
    }

    /**
     * Getter function
     * @return Returns the preview URL
     */
    public String getPreview_url() {
        return preview_url;
    }

    /**
     * Getter function
     * @return Returns the requirements
     */
    public String getRequirements() {
        return requirements;
    }

    /**
     * Getter function
     * @return Returns the tools arraylist
     */
    public ArrayList<String> getTools() {
        // Live reference to the stored list; values are not checked against the four tool names.
        return tools;
    }

    /**
     * Getter function
     * @return Returns the type
     */
    public String getType() {
        // Any string is stored; nothing restricts it to cpa or cpi.
        return type;
    }

    /**
     * Getter function
     * @return Returns the userAgent
     */
    public ArrayList<String> getUser_agent() {
        return user_agent;
    }

    /**
     * Getter function
     * @return Returns a bool to check if the ad is mobile only
     */
    public boolean isMobile_only() {
        // false when the key is absent from the JSON.
        return mobile_only;
    }

    /**
     * Getter function
     * @return Returns the bool value if the it allows multiple conversions
     */
    public boolean isMultiple_conversions_allowed() {
        // false when the key is absent from the JSON.
        return multiple_conversions_allowed;
    }

    /**
     * Setter Function
     * @param adgate_rewards AdGate's Rewards
     */
    public void setAdgate_rewards(adgate_rewards adgate_rewards) {
        this.adgate_rewards = adgate_rewards;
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
     * @param categories List of categories the offer belongs to.
     */
    public void setCategories(ArrayList<String> categories) {
        // Stores the caller's list by reference. Passing null makes getCategories return null and
        // drops the empty-list default.
        this.categories = categories;
    }

    /**
     * Setter funtion
     * @param click_url URL to be called when the creative in clicked.
     */
    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * Setter function
     * @param countries List of country ISO codes that the offer is valid for.
     */
    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    /**
     * Setter function
     * @param creatives One or more creatives.
     */
    public void setCreatives(creatives creatives) {
        this.creatives = creatives;
    }

    /**
     * Setter function
     * @param epc The average EPC in USD.
     */
    public void setEpc(String epc) {
        this.epc = epc;
    }

    /**
     * Setter function
     * @param id The unique identifier of the offer.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter function
     * @param lockers Information about the lockers tool.
     */
    public void setLockers(lockers lockers) {
        this.lockers = lockers;
    }

    /**
     * Setter function
     * @param mobile_only Whether the offer is valid for mobile devices only.
     */
    public void setMobile_only(boolean mobile_only) {
        this.mobile_only = mobile_only;
    }

    /**
     * Setter function
     * @param multiple_conversions_allowed Whether the offer allows multiple conversions.
     */
    public void setMultiple_conversions_allowed(boolean multiple_conversions_allowed) {
        this.multiple_conversions_allowed = multiple_conversions_allowed;
    }

    /**
     * Setter function
     * @param name The full name of the offer
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter funtion
     * @param payout Amount in USD the publisher is paid when a successful conversion is received.
     */
    public void setPayout(String payout) {
        this.payout = payout;
    }

    /**
     * Setter function
     * @param preview_url URL to be called when attempting to preview the offer.
     */
    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    /**
     * Setter function
     * @param requirements The requirements of the offer for user to complete it. For e.g. Install Aviato.
     */
    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    /**
     * Setter function
     * @param tools List of tools the campaign uses. It can be direct_link, lockers, super_links or sdk.
     */
    public void setTools(ArrayList<String> tools) {
        // Same reference rule as setCategories: later changes to the passed list show up here, and
        // null replaces the empty default.
        this.tools = tools;
    }

    /**
     * Setter function
     * @param type The campaign type, i.e. cpa or cpi.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Setter function
     * @param user_agent The operating systems required.
     */
    public void setUser_agent(ArrayList<String> user_agent) {
        this.user_agent = user_agent;
    }

    /**
     * Constructor
     * @param id The unique identifier of the offer.
     * @param name The full name of the offer.
     * @param anchor Descriptive text naming the offer called 'anchor' in API docs.
     * @param requirements The requirements of the offer for user to complete it. For e.g. Install Aviato.
     * @param multiple_conversions_allowed Whether the offer allows multiple conversions.
     * @param user_agent The operating systems required.
     * @param mobile_only Whether the offer is valid for mobile devices only.
     * @param creatives One or more creatives.
     * @param epc The average EPC in USD.
     * @param categories List of categories the offer belongs to.
     * @param tools List of tools the campaign uses. It can be direct_link, lockers, super_links or sdk.
     * @param lockers Information about the lockers tool.
     * @param adgate_rewards Information about the adgate_rewards tool.
     * @param countries List of country ISO codes that the offer is valid for.
     * @param type The campaign type, i.e. cpa or cpi.
     * @param payout Amount in USD the publisher is paid when a successful conversion is received.
     * @param click_url URL to be called when the creative in clicked.
     * @param preview_url URL to be called when attempting to preview the offer.
     */
    public data(int id, String name, String anchor, String requirements, boolean multiple_conversions_allowed, ArrayList<String> user_agent, boolean mobile_only, creatives creatives, String epc, ArrayList<String> categories, ArrayList<String> tools, lockers lockers, adgate_rewards adgate_rewards, List<String> countries, String type, String payout, String click_url, String preview_url) {
        // Assigns every argument directly. Lists are shared with the caller, and nulls replace the
        // empty-list defaults. Several adjacent parameters share a type (String, ArrayList), so
        // swapped arguments compile without error.
        this.id = id;
        this.name = name;
        this.anchor = anchor;
        this.requirements = requirements;
        this.multiple_conversions_allowed = multiple_conversions_allowed;
        this.user_agent = user_agent;
        this.mobile_only = mobile_only;
        this.creatives = creatives;
        this.epc = epc;
        this.categories = categories;
        this.tools = tools;
        this.lockers = lockers;
        this.adgate_rewards = adgate_rewards;
        this.countries = countries;
        this.type = type;
        this.payout = payout;
        this.click_url = click_url;
        this.preview_url = preview_url;
    }

}
