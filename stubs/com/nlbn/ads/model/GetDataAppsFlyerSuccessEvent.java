package com.nlbn.ads.model;

/**
 * Stand-in for the ad library's event (its missing part) posted on EventBus once AppsFlyer's
 * conversion data has been stored.
 */
public class GetDataAppsFlyerSuccessEvent {
}
