/*
 * Robolectric tests for ShareActivity's four buttons (Mail, Review, Send, Tell) and for when it
 * closes. Each test instance sets up its own activity in the field initializer. tap finds a button
 * by its text, clicks it and returns the intent it started, and chosen unwraps a chooser.
 */
package app.quamevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	private final ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class);
	private final ShareActivity activity = controller.setup().get();

	/** Taps the share layout's button with this text and returns what it starts. */
	private Intent tap(String label) {
		// The content frame's first child is the share layout, and its direct children are taken
		// as the buttons.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View button = buttons.getChildAt(i);
			if (((Button) button).getText().toString().equals(label)) {
				button.performClick();
			}
		}
		// Gives null when the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A chooser carries the intent it offers in EXTRA_INTENT.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void mailOffersTheEmailAppsWithTheAppsNameAndVersion() {
		Intent mail = chosen(tap("Mail"));
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("Device Info - 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void reviewOpensTheStoreOrSaysItIsMissing() {
		Intent review = tap("Review");
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("market://details?id=app.quamevan", review.getDataString());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// activity handles, which is the case for the market link here; the activity answers with
		// a toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap("Review");
		assertEquals("Store not available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendSharesACopyOfTheInstalledApk() throws Exception {
		Intent send = chosen(tap("Send"));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		File copy = new File(stream.getPath());
		// The APK is shared from a copy in the cache dir under the app's name, not from its
		// install path.
		assertEquals(new File(activity.getCacheDirPath(), "Device Info.apk"), copy);
		byte[] apk = Files.readAllBytes(new File(activity.getApplicationInfo().sourceDir).toPath());
		// A non-empty source keeps the byte comparison from passing on two empty arrays.
		assertTrue(apk.length > 0);
		assertArrayEquals(apk, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void tellSharesTheTextAndStoreLink() {
		Intent tell = tap("Tell");
		assertEquals(Intent.ACTION_SEND, tell.getAction());
		assertEquals("text/plain", tell.getType());
		assertEquals("See the details of your device with this app: \n https://play.google.com/store/apps/details?id=app.quamevan",
				tell.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backOrAResumeAfterLeavingCloses() {
		assertFalse(activity.isFinishing());
		tap("Mail");
		// Leaving through a button and coming back finishes the share screen, and back alone does
		// the same for a second instance.
		controller.pause().resume();
		assertTrue(activity.isFinishing());

		ShareActivity other = Robolectric.buildActivity(ShareActivity.class).setup().get();
		other.onBackPressed();
		assertTrue(other.isFinishing());
	}
}
