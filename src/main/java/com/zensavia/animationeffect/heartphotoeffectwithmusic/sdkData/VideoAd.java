/*
 * One video ad entry from the response's videoAds array, which Gson fills by field name and which
 * is kept in AllAdsKeyPlace.videoAds. Every field is a string, including numeric ones such as skip
 * time and downloads, so any reader must parse them itself. Keys absent from the entry leave their
 * fields null.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

public class VideoAd {
    private String appName;
    private String appLogo;
    private String appDescription;
    private String videoUrl;
    /**
     * Kept as text, so a value that is not a number only fails where it is parsed.
     */
    private String videoSkipTime;
    private String appDownloadLink;
    private String videoRatio;
    private String appRating;
    private String reviewUser;
    /**
     * Text as sent, for example "9".
     */
    private String downloads;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppLogo() { return appLogo; }
    public void setAppLogo(String appLogo) { this.appLogo = appLogo; }
    public String getAppDescription() { return appDescription; }
    public void setAppDescription(String appDescription) { this.appDescription = appDescription; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getVideoSkipTime() { return videoSkipTime; }
    public void setVideoSkipTime(String videoSkipTime) { this.videoSkipTime = videoSkipTime; }
    public String getAppDownloadLink() { return appDownloadLink; }
    public void setAppDownloadLink(String appDownloadLink) { this.appDownloadLink = appDownloadLink; }
    public String getVideoRatio() { return videoRatio; }
    public void setVideoRatio(String videoRatio) { this.videoRatio = videoRatio; }
    public String getAppRating() { return appRating; }
    public void setAppRating(String appRating) { this.appRating = appRating; }
    public String getReviewUser() { return reviewUser; }
    public void setReviewUser(String reviewUser) { this.reviewUser = reviewUser; }
    public String getDownloads() { return downloads; }
    public void setDownloads(String downloads) { this.downloads = downloads; }
}
