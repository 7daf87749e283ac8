/*
 * Helpers built on a context, plus static conversions: a network check, applying the saved theme,
 * an ad request and banner size, and time arithmetic between strings, milliseconds and seek-bar
 * percentages. Instance methods use the context given to the constructor; the static ones take
 * what they need as parameters.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.bramelix.radioreggaeton.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Tools {

    private final Context context;

    public Tools(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }

    // "h:mm" (hours:minutes) to milliseconds
    public long convertToMilliSeconds(String time) {
        String[] parts = time.split(":");
        // Example: "1:30" gives 3600000 + 1800000 = 5400000. The string needs a number on each
        // side of a colon; otherwise the index or parseLong throws.
        return TimeUnit.HOURS.toMillis(Long.parseLong(parts[0])) + TimeUnit.MINUTES.toMillis(Long.parseLong(parts[1]));
    }

    // Applies the saved theme; must run before setContentView
    public static void getTheme(Activity activity) {
        int theme = new ThemePref(activity).getCurrentTheme();
        // Any value other than 1 or 2, including the default 0, gives the light style.
        activity.setTheme(theme == 1 ? R.style.AppThemeDark : theme == 2 ? R.style.AppThemePrimary : R.style.AppThemeLight);
    }

    public static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }

    // An adaptive banner as wide as the screen
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Pixels are converted to dp: a 1080-pixel-wide screen at density 3 asks for a 360 dp
        // banner.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    // A track duration "m:ss" or "h:mm:ss" to milliseconds
    public static int calculateTime(String duration) {
        int seconds = 0;
        for (String part : duration.split(":")) {
            // Each part multiplies the running total by 60 and then adds itself: "1:02:03" gives
            // 1, then 62, then 3723 seconds, which is 3723000 ms. The int result overflows past
            // 2147483 seconds.
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds * 1000;
    }

    public static long getSeekFromPercentage(int progress, int totalDuration) {
        // Casting to long before the multiply keeps the product from overflowing int: progress 50
        // of 240000 gives 120000.
        return (long) progress * totalDuration / 100;
    }

    public static int getProgressPercentage(long currentDuration, int totalDuration) {
        // Example: 60000 of 240000 gives 25. A totalDuration of 0 throws ArithmeticException.
        return (int) (currentDuration * 100 / totalDuration);
    }

    public static String milliSecondsToTimer(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        // Example: 3723000 ms gives "1:02:03" and 65000 ms gives "1:05". Locale.US keeps the
        // digits ASCII.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
