/*
 * Implementation of the ads library interface zzaco that declares no members of its own.
 */
package app.error;

import com.google.android.gms.internal.ads.zzaco;

public final class EmptyAdsConfig implements zzaco {}
