package com.nlbn.ads.banner;

/**
 * Stand-in for the ad library's banner plugin (its missing part): only the banner settings its
 * callers fill in.
 */
public class BannerPlugin {
    public enum BannerType {
        Adaptive,
        CollapsibleBottom
    }

    public static class Config {
        public String adUnitId;
        public BannerType bannerType;
        /** Intervals, in seconds; the callers give both the cb_fetch_interval value. */
        public int c;
        public int d;
    }
}
