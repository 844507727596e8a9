/*
 * Checks DeviceStats' feature and sensor texts against the Robolectric package manager's system
 * features, which setFeatures switches on or off. JUnit makes a new instance for each test, so the
 * fields give each test a fresh DeviceStats on the application context.
 */
package app.quamevan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
	private final DeviceStats deviceStats = new DeviceStats(context);

	private void setFeatures(boolean on, String... features) {
		for (String feature : features) {
			packageManager.setSystemFeature(feature, on);
		}
	}

	@Test
	public void connectionFeaturesListEachFeatureWithoutATrailingNewline() {
		String[] features = { PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_BLUETOOTH_LE,
				PackageManager.FEATURE_NFC, PackageManager.FEATURE_WIFI, PackageManager.FEATURE_WIFI_DIRECT };
		setFeatures(true, features);
		// Each present feature gets its own line in this fixed order, with no newline after the
		// last one.
		assertEquals("BLUETOOTH\nBLUETOOTH Low Energy\nNear-Field Communications (NFC)\nWIFI\nWIFI DIRECT",
				deviceStats.getConnectionFeatures());

		setFeatures(false, features);
		// With all five features off the result is the empty string, not a lone newline.
		assertEquals("", deviceStats.getConnectionFeatures());
	}

	@Test
	public void sensorInfoListsEachSensorAndDropsOneTrailingNewline() {
		setFeatures(true, PackageManager.FEATURE_SENSOR_ACCELEROMETER, PackageManager.FEATURE_SENSOR_BAROMETER,
				PackageManager.FEATURE_SENSOR_COMPASS, PackageManager.FEATURE_SENSOR_GYROSCOPE,
				PackageManager.FEATURE_SENSOR_LIGHT, PackageManager.FEATURE_SENSOR_PROXIMITY,
				PackageManager.FEATURE_SENSOR_STEP_COUNTER, PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
		// Each sensor is followed by a blank line except the last, which ends with a single
		// newline: only one of its two trailing newlines is dropped.
		assertEquals("ACCELEROMETER\n\nBAROMETER\n\nCOMPASS\n\nGYROSCOPE\n\nLIGHT SENSOR\n\n"
				+ "PROXIMITY SENSOR\n\nSTEP COUNTER\n\nSTEP DETECTOR\n", deviceStats.getSensorInfo());
	}
}
