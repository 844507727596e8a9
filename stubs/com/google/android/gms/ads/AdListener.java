// Stand-in for the ad service's AdListener (not the ads SDK): only the callback the app overrides.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's AdListener also has onAdLoaded and other callbacks.
 */
public abstract class AdListener {

	/** Called when a shown interstitial is closed. */
	public void onAdClosed() {
	}
}
