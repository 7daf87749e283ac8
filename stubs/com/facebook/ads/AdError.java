// Stand-in for Audience Network AdError.
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    // Answers a load as no fill, on the main looper, through the listener the load was given.
    static void noFill(final Ad ad, final AdListener listener) {
        if (listener != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
    }
}
