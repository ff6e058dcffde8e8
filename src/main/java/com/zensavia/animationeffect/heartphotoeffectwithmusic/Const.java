package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * State shared by the screens: SplashActivity fills it from the SDK server's response.
 */
public class Const {
    /** Every promoted app: hotlinks, then cross-platform apps, then account-wise apps. */
    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    /** The first two hotlinks, or every promoted app when there is no hotlink. */
    public static ArrayList<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    /** "true" when the update dialog must block the start screen; CURL is the update's link. */
    public static String CF;
    public static String CURL;
}
