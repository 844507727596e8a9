/*
 * Robolectric tests for DetailActivity, which is opened with an int "Category" extra and shows
 * that category's text in textView1. A battery broadcast is sent before each test so the battery
 * category has data to show. open builds and sets up the activity, and text reads its text view.
 * The category test first sets up the fake device (features, one front camera, one light sensor,
 * removable mounted storage). It then checks categories 0 to 23 either for expected pieces of text
 * or against the first line of a /proc file, and checks that other numbers fall back to the
 * summary.
 */
package app.quamevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	/** The system's part of Up: it brings the parent back to the top and ends this screen. */
	@Implements(Activity.class)
	public static class ShadowSystemUp extends ShadowActivity {
		/**
		 * Robolectric injects the activity this shadow stands behind, so startActivity and finish
		 * below act on the real DetailActivity.
		 */
		@RealObject
		private Activity activity;

		@Implementation
		protected boolean navigateUpTo(Intent upIntent) {
			// Starts a copy of the up intent with CLEAR_TOP added, leaving the caller's intent
			// unchanged; the up test reads this as the next started activity.
			activity.startActivity(new Intent(upIntent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			// Finishing is what makes isFinishing true in the up test, and returning true reports
			// that the navigation happened.
			activity.finish();
			return true;
		}
	}

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void hostSendsTheBatteryBroadcast() {
		// The broadcast is sticky, so it is still there when each DetailActivity is opened later
		// in the test; its values give the expected battery lines such as "level: 57 Of 100".
		Launch.sendBatteryBroadcast(context);
	}

	private DetailActivity open(int category) {
		Intent intent = new Intent(context, DetailActivity.class).putExtra("Category", category);
		// setup takes the activity through create, start and resume before it is returned.
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	private String text(int category) {
		return ((TextView) open(category).findViewById(R.id.textView1)).getText().toString();
	}

	/** The first line with each run of digits as 0, which stays while /proc's numbers change. */
	private static String firstLineShape(String text) {
		// split with limit 2 keeps only the first line, so "MemTotal: 16384000 kB\n..." becomes
		// "MemTotal: 0 kB"; empty text gives an empty shape.
		return text.split("\n", 2)[0].replaceAll("[0-9]+", "0");
	}

	private static void assertContains(String text, String... parts) {
		for (String part : parts) {
			assertTrue("missing \"" + part + "\" in: " + text, text.contains(part));
		}
	}

	@Test
	public void eachCategoryShowsItsText() throws IOException {
		// The whole fake device is set up before any category is opened, so every text sees the
		// same features, camera, sensor and storage.
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT, true);
		Camera.CameraInfo camera = new Camera.CameraInfo();
		camera.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		camera.orientation = 270;
		camera.canDisableShutterSound = true;
		// Registering one camera at index 0 gives "Camera count: 1", with the facing, orientation
		// and shutter values above matching the camera expectations.
		ShadowCamera.addCameraInfo(0, camera);
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// The single light sensor gives "Sensor count: 1" and "LIGHT SENSOR".
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);

		String meminfo;
		try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
			meminfo = reader.readLine();
		}
		// The first line of /proc/meminfo is MemTotal in kB; dropping every non-digit and dividing
		// by 1024 gives MB, so 16384000 kB gives "Total RAM : 16000". The line is built at test
		// time, so it follows the machine running the tests.
		String totalRam = "Total RAM : " + Long.parseLong(meminfo.replaceAll("[^0-9]", "")) / 1024 + "\n";
		String[] summary = { totalRam, "Available RAM (now)", "Internal Memory", "Screen Density",
				"Available Connection Features: \nBLUETOOTH WIFI" };
		// Indexed by category; a null entry means that category's text is compared with a /proc
		// file instead.
		String[][] expected = { summary,
				{ "Version = 15", "sdkint = 35" },
				{ "present: true", "technology: Li-ion", "status: 3", "plugged: 0", "health: 2",
						"level: 57 Of 100", "temperature: 312", "voltage: 4100" },
				{ "fingerprint:", "Build Time :" },
				{ "Camera count: 1", "facing: 1", "orientation: 270", "Shutte rSound : true" },
				{ "fontScale:", "smallestScreenWidthDp:" },
				{ "glEsVersion:", "touchScreen:" },
				null, null, null, null,
				{ "Screen Size : 320 X 470", "Display id 0" },
				null,
				{ "Device count:" },
				null, null, null, null,
				{ "Available Connection Features: \nBLUETOOTH", "Network Operator", "SIM Operator" },
				{ "Not Available" },
				{ "availableProcessors:", "maxMemory:" },
				{ "Sensor count: 1", "LIGHT SENSOR", "#0:" },
				{ "Internal Memory", "path: /data size:", "External storage is emulated: false",
						"External storage is removable: true", "External storage state: mounted" },
				null };
		// Indexed by category minus 7, so category 7 is cpuinfo and 17 is modules; the nulls fall
		// on categories 11 and 13, which have expected text. Category 23 reads uptime separately.
		String[] procFiles = { "cpuinfo", "crypto", "devices", "diskstats", null, "filesystems", null,
				"version", "loadavg", "meminfo", "modules" };

		for (int category = 0; category < 24; category++) {
			String shown = text(category);
			if (expected[category] != null) {
				assertContains(shown, expected[category]);
			} else {
				File file = new File("/proc", category == 23 ? "uptime" : procFiles[category - 7]);
				// A file the machine lacks, such as /proc/modules in a container, shows empty.
				String content = file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
				// Only the first line's shape is compared, since values such as loadavg and uptime
				// change between the two reads.
				assertEquals("category " + category, firstLineShape(content), firstLineShape(shown));
			}
		}
		// Any other number shows the summary.
		assertContains(text(24), summary);
		assertContains(text(-1), summary);
	}

	@Test
	@Config(shadows = ShadowSystemUp.class)
	public void aboutShowsTheDialogAndUpGoesBackToTheList() {
		DetailActivity activity = open(3);
		// The About item shows the same dialog as on the main screen, checked by the shared
		// MainActivityTest helper.
		shadowOf(activity).clickMenuItem(R.id.action_about);
		MainActivityTest.assertAboutDialogShown();

		// android.R.id.home is the Up button. With ShadowSystemUp installed through @Config, the
		// started intent and the finishing state checked below are the ones its navigateUpTo
		// produces.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adsLoadAndTheInterstitialLoadsAgainAfterClosing() {
		DetailActivity activity = open(1);
		// The activity's adView field must be the adView2 view from its layout.
		assertEquals(activity.findViewById(R.id.adView2), activity.adView);
		assertTrue(activity.interstitialAd.isLoaded());
		// In the stub, show clears the loaded flag and calls onAdClosed at once, so loaded being
		// true again means the activity's listener loaded a new ad on close.
		activity.interstitialAd.show();
		assertTrue(activity.interstitialAd.isLoaded());
	}
}
