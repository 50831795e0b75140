/*
 * Carries one game entry, with every field held as a string, for reading from Firebase Realtime
 * Database and from JSON through Gson. Keep stops code shrinking from removing or renaming the
 * class and its accessors, and IgnoreExtraProperties lets Firebase skip stored keys that have no
 * matching property. Each SerializedName fixes the Gson key, which matches the field name for
 * every field except gPlayed. The empty constructor and the setters support reflective filling,
 * while the full constructor sets all fourteen fields at once.
 */
package com.galmenia.smartearn.Models;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

import com.google.gson.annotations.SerializedName;

@Keep
@IgnoreExtraProperties
public class GameModel {

    @SerializedName("gID")
    private String gID;

    @SerializedName("gname")
    private String gname;

    @SerializedName("gUrl")
    private String gUrl;

    @SerializedName("gDesc")
    private String gDesc;

    @SerializedName("category")
    private String category;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("small_wall")
    private String small_wall;

    @SerializedName("wall")
    private String wall;

    /**
     * Gson reads and writes this field under the key "gPlayer", but the accessors are named
     * gPlayed, so Firebase, which maps through them, uses "gPlayed"; this is the only field whose
     * two keys differ.
     */
    @SerializedName("gPlayer")
    private String gPlayed;

    @SerializedName("gStatus")
    private String gStatus;

    /**
     * The creation date stays a plain string, and nothing here parses it or checks its format.
     */
    @SerializedName("creation_date")
    private String creation_date;

    @SerializedName("name")
    private String name;

    @SerializedName("imageLink")
    private String imageLink;

    @SerializedName("url")
    private String url;

    /**
     * Firebase calls this no-argument constructor and then fills the fields through the setters.
     */
    public GameModel() {
    }

    public String getCategory() {
        return category;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public String getGname() {
        return gname;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getName() {
        return name;
    }

    public String getSmall_wall() {
        return small_wall;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public String getWall() {
        return wall;
    }

    public String getgDesc() {
        return gDesc;
    }

    public String getgID() {
        return gID;
    }

    public String getgPlayed() {
        return gPlayed;
    }

    public String getgStatus() {
        return gStatus;
    }

    public String getgUrl() {
        return gUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmall_wall(String small_wall) {
        this.small_wall = small_wall;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWall(String wall) {
        this.wall = wall;
    }

    public void setgDesc(String gDesc) {
        this.gDesc = gDesc;
    }

    public void setgID(String gID) {
        this.gID = gID;
    }

    public void setgPlayed(String gPlayed) {
        this.gPlayed = gPlayed;
    }

    public void setgStatus(String gStatus) {
        this.gStatus = gStatus;
    }

    public void setgUrl(String gUrl) {
        this.gUrl = gUrl;
    }

    /**
     * All fourteen parameters are strings, so arguments passed in the wrong order still compile;
     * they map one to one, in declaration order, onto the fields.
     */
    public GameModel(String gID, String gname, String gUrl, String gDesc, String category, String thumbnail, String small_wall, String wall, String gPlayed, String gStatus, String creation_date, String name, String imageLink, String url) {
        this.gID = gID;
        this.gname = gname;
        this.gUrl = gUrl;
        this.gDesc = gDesc;
        this.category = category;
        this.thumbnail = thumbnail;
        this.small_wall = small_wall;
        this.wall = wall;
        this.gPlayed = gPlayed;
        this.gStatus = gStatus;
        this.creation_date = creation_date;
        this.name = name;
        this.imageLink = imageLink;
        this.url = url;
    }
}
