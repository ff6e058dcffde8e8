package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

/** An app of the same account: the same fields as a cross-platform one. */
public class AccountwiseApp extends CrossPlatformDatum {
}
