/*
 * Holds one challenge as Gson maps it from JSON, with every field public and nullable;
 * ChallengeResponse.addItems reads these fields to build display items. Dates stay raw strings
 * here and are parsed only when items are built. Each text has a Thai and an English field, chosen
 * there by language.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class Challenge {
    /**
     * Read by addItems as the dialog banner; a null becomes "".
     */
    @SerializedName("banner1")
    public String banner1;

    @SerializedName("banner2")
    public String banner2;

    @SerializedName("banner3")
    public String banner3;

    @SerializedName("banner4")
    public String banner4;

    @SerializedName("banner5")
    public String banner5;

    @SerializedName("challengeId")
    public Integer challengeId;

    @SerializedName("challengeType")
    public Integer challengeType;

    @SerializedName("challengeTypeNameEn")
    public String challengeTypeNameEn;

    @SerializedName("challengeTypeNameTh")
    public String challengeTypeNameTh;

    @SerializedName("descriptionEn")
    public String descriptionEn;

    @SerializedName("descriptionTh")
    public String descriptionTh;

    @SerializedName("endDate")
    public String endDate;

    /**
     * Cast to int when items are built, so a negative goal changes the item's sortOrder.
     */
    @SerializedName("goal")
    public Double goal;


    @SerializedName("goalTeam")
    public Double goalTeam;

    @SerializedName("scoreUnit")
    public Integer scoreUnit;

    @SerializedName("joinType")
    public Integer joinType;

    @SerializedName("logo")
    public String logo;

    @SerializedName("nameEn")
    public String nameEn;

    @SerializedName("nameTh")
    public String nameTh;

    @SerializedName("registerExpireDate")
    public String registerExpireDate;

    @SerializedName("startDate")
    public String startDate;

    @SerializedName("tagLineEn")
    public String tagLineEn;

    @SerializedName("tagLineTh")
    public String tagLineTh;

    /**
     * Only an exact true marks the challenge as a team challenge; null counts as individual.
     */
    @SerializedName("teamChallenge")
    public Boolean teamChallenge;

    @SerializedName("urlJoin")
    public String urlJoin;

    @SerializedName("urlShare")
    public String urlShare;
}
