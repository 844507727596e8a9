// Stand-in for the ad service's InterstitialAd (not the ads SDK): loadAd makes it loaded, and show
// uses the ad up and closes it at once, calling the listener's onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Becomes loaded at once with no network or callback; the SDK loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		// Closes immediately and calls onAdClosed; the SDK shows a full-screen ad and closes it
		// only when dismissed.
		loaded = false;
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
