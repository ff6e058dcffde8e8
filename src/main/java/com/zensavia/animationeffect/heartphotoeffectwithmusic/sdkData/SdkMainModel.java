/*
 * Gson fills the fields by their own names, so the JSON keys must match exactly, such as
 * "allHotlink" and "videoAds". An absent list stays null and an absent flag stays false.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import java.util.List;

/** The SDK server's response. */
public class SdkMainModel {
    /**
     * When true in the response, the stored ads flag reads true afterwards.
     */
    private boolean adsShowFlag;
    private JsonData jsonData;
    private List<AllHotlink> allHotlink;
    private List<CrossPlatformDatum> crossPlatformData;
    private List<AccountwiseApp> accountwiseApp;
    private List<VideoAd> videoAds;

    public boolean getAdsShowFlag() { return adsShowFlag; }
    public JsonData getJsonData() { return jsonData; }
    public List<AllHotlink> getAllHotlink() { return allHotlink; }
    public List<CrossPlatformDatum> getCrossPlatformData() { return crossPlatformData; }
    public List<AccountwiseApp> getAccountwiseApp() { return accountwiseApp; }
    public List<VideoAd> getVideoAds() { return videoAds; }
}
