/*
 * Gson maps each JSON key named in @SerializedName to its field, and any key missing from the
 * response leaves that field null. The response names differ from the stored preference keys. For
 * example, "AM_NATIVE" with value "am-n" is later read back through getAM_NATIVE_BIG_HOME as
 * "am-n".
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import com.google.gson.annotations.SerializedName;

/** The response's settings: the update flag and link, the ad network priority and unit ids. */
public class JsonData {
    /**
     * A string, not a boolean: Const.CF keeps it as text, such as "true".
     */
    @SerializedName("CF") private String cF;
    @SerializedName("CURL") private String cURL;
    /**
     * Its text decides the network, because a value that starts with "FB" in any case picks
     * Facebook and anything else, including null once stored as text, picks AdMob.
     */
    @SerializedName("AM_FB_Priority") private String aMFBPriority;
    @SerializedName("AM_APP_ID") private String aMAPPID;
    @SerializedName("AM_INTERSTITIAL") private String aMINTERSTITIAL;
    @SerializedName("AM_BETA") private String aMBETA;
    @SerializedName("AM_NATIVE") private String aMNATIVE;
    @SerializedName("AM_RECTANGLE") private String aMRECTANGLE;
    @SerializedName("AM_BANNER") private String aMBANNER;
    @SerializedName("FB_AppID") private String fBAppID;
    @SerializedName("FB_INTERSTITIAL") private String fBINTERSTITIAL;
    @SerializedName("FB_NATIVE") private String fBNATIVE;
    @SerializedName("FB_NATIVE_BANNER") private String fBNATIVEBANNER;
    @SerializedName("FB_RECTANGLE") private String fBRECTANGLE;
    @SerializedName("FB_BANNER") private String fBBANNER;

    public String getCF() { return cF; }
    public String getCURL() { return cURL; }
    public String getAMFBPriority() { return aMFBPriority; }
    public String getAMAPPID() { return aMAPPID; }
    public String getAMINTERSTITIAL() { return aMINTERSTITIAL; }
    public String getAMBETA() { return aMBETA; }
    public String getAMNATIVE() { return aMNATIVE; }
    public String getAMRECTANGLE() { return aMRECTANGLE; }
    public String getAMBANNER() { return aMBANNER; }
    public String getFBAppID() { return fBAppID; }
    public String getFBINTERSTITIAL() { return fBINTERSTITIAL; }
    public String getFBNATIVE() { return fBNATIVE; }
    public String getFBNATIVEBANNER() { return fBNATIVEBANNER; }
    public String getFBRECTANGLE() { return fBRECTANGLE; }
    public String getFBBANNER() { return fBBANNER; }
}
