package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

/** A hotlinked app: the same fields as a cross-platform one. */
public class AllHotlink extends CrossPlatformDatum {
}
