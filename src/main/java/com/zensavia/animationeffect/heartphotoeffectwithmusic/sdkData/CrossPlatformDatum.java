/*
 * Holds one promoted app, filled by Gson from the response or through the setters. AllHotlink and
 * AccountwiseApp extend it, so all three response lists can be merged into one list of this type.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

/** A promoted app. */
public class CrossPlatformDatum {
    private String appName;
    private String logo;
    private String packageName;
    private String promoBanner;
    private String shortDiscription;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getPromoBanner() { return promoBanner; }
    public void setPromoBanner(String promoBanner) { this.promoBanner = promoBanner; }
    public String getShortDiscription() { return shortDiscription; }
    public void setShortDiscription(String shortDiscription) { this.shortDiscription = shortDiscription; }
}
