/*
 * Robolectric tests for MainActivity: the splash that gives way to a 25-row list and banner, row
 * taps, the menu items, back handling with the big ad, and when the interstitial shows. start sets
 * up the activity and idles the main looper for 1100 ms so the splash has passed. Tests read the
 * intents that taps start with getNextStartedActivity. assertAboutDialogShown is shared with
 * DetailActivityTest, which shows the same dialog.
 */
package app.quamevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test instance gets a new controller and so its own activity; start and the later pause
	 * and resume calls all drive this same controller.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

	/** Starts the screen and lets the splash pass. */
	private MainActivity start() {
		MainActivity activity = controller.setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		return activity;
	}

	private static void tapRow(ListView list, int position) {
		// The row view comes from the adapter with no convertView, and the position also serves as
		// the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** The About dialog: the dialog layout, without a title. */
	static void assertAboutDialogShown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The dialog's content frame holds the inflated layout as child 0; the layout's second
		// child is the text view showing the version "1.0".
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("1.0", ((TextView) layout.getChildAt(1)).getText().toString());
	}

	@Test
	public void splashGivesWayToTheListAndBanner() {
		MainActivity activity = controller.setup().get();
		// During the splash the list is not in the view tree yet, so findViewById gives null.
		assertNull(activity.findViewById(R.id.list));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		ListView list = activity.findViewById(R.id.list);
		// Of the 25 rows, row 7 is "CPU Info", row 23 opens DetailActivity with its position as
		// "Category", and row 24 opens the store page.
		assertEquals(25, list.getCount());
		TextView row = list.getAdapter().getView(7, null, list).findViewById(R.id.line1);
		assertEquals("CPU Info", row.getText().toString());
		assertNotNull(activity.findViewById(R.id.adView));
		// The main view is set up once: later splash checks leave the same list in place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertSame(list, activity.findViewById(R.id.list));
	}

	@Test
	public void tappingACategoryRowOpensItsDetail() {
		MainActivity activity = start();
		tapRow(activity.findViewById(R.id.list), 23);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(23, intent.getIntExtra("Category", -1));
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		MainActivity activity = start();
		tapRow(activity.findViewById(R.id.list), 24);
		// Row 24 and the More menu item each start one intent, so two are queued and both must be
		// store developer pages.
		shadowOf(activity).clickMenuItem(R.id.action_more);

		for (int i = 0; i < 2; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("http://play.google.com/store/apps/dev?id="));
		}
	}

	@Test
	public void aboutShowsTheDialog() {
		MainActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.action_about);
		assertAboutDialogShown();
	}

	@Test
	public void privacyPolicyOpensThePage() {
		MainActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.action_privacy);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().endsWith("/privacy-policy/check_device_info.html"));
	}

	@Test
	public void backShowsTheBigAdFirstThenLeaves() {
		MainActivity activity = start();
		View bigAdLayout = activity.findViewById(R.id.bigAdLayout);
		// The big ad layout stays hidden until the first back press.
		assertEquals(View.GONE, bigAdLayout.getVisibility());
		assertNotNull(activity.findViewById(R.id.bigAdView));

		// The first back press shows the big ad instead of leaving; only the second one finishes.
		activity.onBackPressed();
		assertEquals(View.VISIBLE, bigAdLayout.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aResumeAfterTheFirstBackPressFinishes() {
		MainActivity activity = start();
		activity.onBackPressed();
		// After one back press, coming back through pause and resume finishes the activity instead
		// of showing the list again.
		controller.pause().resume();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialIsShownAndLoadedAgainAfterItCloses() {
		MainActivity activity = start();
		// The first resume (count 0) shows it; MainAdListener loads the next one on close.
		assertTrue(activity.interstitialShown);
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void interstitialShowsOnTheNamedResumeCounts() {
		MainActivity activity = start();
		// A fresh ad whose listener records resumeCount on close; the stub's show closes at once,
		// so each entry is the count at which the ad was shown.
		InterstitialAd ad = new InterstitialAd(activity);
		List<Integer> shownAt = new ArrayList<>();
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				shownAt.add(activity.resumeCount);
			}
		});
		// Replacing the field routes the activity's shows to this ad, and this listener never
		// loads again, so only the loads in the loop make an ad ready.
		activity.interstitialAd = ad;

		// Count 1 has one ready but shows it only at 2; 4 finds none, so 5 shows the next one.
		List<Integer> loadedBefore = Arrays.asList(1, 5, 6, 9);
		for (int count = 1; count <= 12; count++) {
			if (loadedBefore.contains(count)) {
				ad.loadAd(new AdRequest.Builder().build());
			}
			// Each pause and resume adds one more resume on top of the one done in start.
			controller.pause().resume();
		}
		// Four loads give four shows, but a ready ad is not always shown on the resume right after
		// its load.
		assertEquals(Arrays.asList(2, 5, 8, 12), shownAt);
	}
}
