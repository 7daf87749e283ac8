/*
 * Stores the ad configuration in the private preferences file ads_setting and reads it back with
 * defaults. saveAds writes every key in one editor and applies them together; each getter returns
 * its default until a save has happened. The defaults are ad status off, network admob, unit ids
 * "0", and intervals 3, 5 and 3.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.Context;
import android.content.SharedPreferences;

// The ad settings saved from the server; an id of "0" turns that ad off
public class AdsPref {

    private final SharedPreferences sharedPreferences;

    public AdsPref(Context context) {
        // Every AdsPref instance opens the same named file, so a value saved through one instance
        // is read by any other.
        sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
    }

    public void saveAds(String ad_status, String ad_type, String admob_publisher_id, String admob_app_id, String admob_banner_unit_id,
                        String admob_interstitial_unit_id, String admob_native_unit_id, String fan_banner_unit_id,
                        String fan_interstitial_unit_id, String fan_native_unit_id, String startapp_app_id,
                        int interstitial_ad_interval, int native_ad_interval, int native_ad_index, String date_time) {
        // One editor for all fields: apply makes them visible to readers at once and writes to
        // disk without blocking the caller.
        sharedPreferences.edit()
                .putString("ad_status", ad_status)
                .putString("ad_type", ad_type)
                .putString("admob_publisher_id", admob_publisher_id)
                .putString("admob_app_id", admob_app_id)
                .putString("admob_banner_unit_id", admob_banner_unit_id)
                .putString("admob_interstitial_unit_id", admob_interstitial_unit_id)
                .putString("admob_native_unit_id", admob_native_unit_id)
                .putString("fan_banner_unit_id", fan_banner_unit_id)
                .putString("fan_interstitial_unit_id", fan_interstitial_unit_id)
                .putString("fan_native_unit_id", fan_native_unit_id)
                .putString("startapp_app_id", startapp_app_id)
                .putInt("interstitial_ad_interval", interstitial_ad_interval)
                .putInt("native_ad_interval", native_ad_interval)
                .putInt("native_ad_index", native_ad_index)
                .putString("date_time", date_time)
                .apply();
    }

    public String getAdStatus() {
        // Off until the first save, so no ads are enabled before the server's settings arrive.
        return sharedPreferences.getString("ad_status", "off");
    }

    public String getAdType() {
        // admob is the network used when no type was saved.
        return sharedPreferences.getString("ad_type", "admob");
    }

    public String getAdMobBannerId() {
        // Before any save, every unit id and the app id read as "0".
        return sharedPreferences.getString("admob_banner_unit_id", "0");
    }

    public String getAdMobInterstitialId() {
        return sharedPreferences.getString("admob_interstitial_unit_id", "0");
    }

    public String getAdMobNativeId() {
        return sharedPreferences.getString("admob_native_unit_id", "0");
    }

    public String getFanBannerUnitId() {
        return sharedPreferences.getString("fan_banner_unit_id", "0");
    }

    public String getFanInterstitialUnitId() {
        return sharedPreferences.getString("fan_interstitial_unit_id", "0");
    }

    public String getFanNativeUnitId() {
        return sharedPreferences.getString("fan_native_unit_id", "0");
    }

    public String getStartappAppID() {
        return sharedPreferences.getString("startapp_app_id", "0");
    }

    public int getInterstitialAdInterval() {
        // Defaults to 3 until saveAds stores the server's value.
        return sharedPreferences.getInt("interstitial_ad_interval", 3);
    }

    public int getNativeAdInterval() {
        // Defaults to 5 until saveAds stores the server's value.
        return sharedPreferences.getInt("native_ad_interval", 5);
    }

    public int getNativeAdIndex() {
        // Defaults to 3 until saveAds stores the server's value.
        return sharedPreferences.getInt("native_ad_index", 3);
    }

    public String getDateTime() {
        // An empty string when nothing has been saved.
        return sharedPreferences.getString("date_time", "");
    }
}
