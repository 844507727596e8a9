/*
 * Launches the app the way a launcher does and prints what it shows, for running by hand. launch
 * resolves the launcher activity from the manifest, lets its splash pass and prints each row of
 * the main list. When the row property is set, it taps that row and prints either the
 * DetailActivity text it opens or the action and data of any other intent it starts.
 * sendBatteryBroadcast is shared with DetailActivityTest, so both see the same battery.
 */
package app.quamevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a phone would: `mvn -q test -Dtest=Launch`, and `-Drow=N` to
 * tap row N of the main list.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** The system's sticky battery broadcast, which DetailActivity reads. */
	static void sendBatteryBroadcast(Context context) {
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		battery.putExtra(BatteryManager.EXTRA_PRESENT, true);
		battery.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
		battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
		battery.putExtra(BatteryManager.EXTRA_PLUGGED, 0);
		battery.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
		battery.putExtra(BatteryManager.EXTRA_LEVEL, 57);
		battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
		battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
		battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
		// A sticky broadcast stays with the system after it is sent, so a later registerReceiver
		// with a null receiver still returns this intent. DetailActivityTest expects "status: 3"
		// and "health: 2" for the two BatteryManager constants used above.
		context.sendStickyBroadcast(battery);
	}

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		sendBatteryBroadcast(context);
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent's component, so the test follows whichever
		// activity the manifest marks as the launcher.
		Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
		// Idling the main looper for 1100 ms lets the splash's delayed work run, after which the
		// list exists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

		ListView list = activity.findViewById(R.id.list);
		for (int i = 0; i < list.getCount(); i++) {
			// getView with a null convertView inflates a fresh row, so reading it does not depend
			// on what the list has laid out.
			TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.line1);
			System.out.println(i + ": " + row.getText());
		}

		String row = System.getProperty("row");
		if (row == null || row.isEmpty()) {
			return;
		}
		int position = Integer.parseInt(row);
		// Robolectric does not start the target activity itself; the started intent is read below
		// and, for DetailActivity, built in its own controller.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		if (opened.getComponent() != null
				&& opened.getComponent().getClassName().equals(DetailActivity.class.getName())) {
			Activity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
			System.out.println(((TextView) detail.findViewById(R.id.textView1)).getText());
		} else {
			System.out.println(opened.getAction() + " " + opened.getDataString());
		}
	}
}
