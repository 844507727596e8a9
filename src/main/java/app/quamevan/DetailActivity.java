/*
 * Shows one category of device and system information in a single text view, chosen by the integer
 * extra "Category" on the launching intent. onCreate prepares the ads, the static context and date
 * formats, and a sticky battery intent, then calls collectBuildInfo. That method and the
 * version-gated collect helpers replace each field's fallback text with a labeled HTML fragment. A
 * show method then joins the relevant fragments and renders them through Html.fromHtml, or
 * readFileIntoView copies a /proc file into the view as plain text. The fields are shared state,
 * so collectBuildInfo must finish before any show method runs.
 */
package app.quamevan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLES10;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.support.v4.app.NavUtils;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The class-wide suppression covers deprecated platform APIs read here, such as Build.VERSION.SDK
 * and Configuration.locale.
 */
@SuppressWarnings("deprecation")
public class DetailActivity extends Activity {

	/** For ADMOB AD */
	AdView adView;
	/**
	 * Created in initAds before loadInterstitial is called, because loadInterstitial reads this
	 * field.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Assigned inside collectBuildInfo, and collectBatteryInfo, collectScreenDp and
	 * collectDensityAndUiModes read it, so those helpers are called only after that assignment.
	 */
	Configuration configuration;
	Locale locale;
	IntentFilter batteryFilter;
	/**
	 * A snapshot of the sticky ACTION_BATTERY_CHANGED broadcast taken in onCreate; the battery
	 * fields are built from it once and do not update while the screen is open.
	 */
	Intent batteryIntent;
	/**
	 * These fragments start with their "<br>" separators instead of ending with them, so the show
	 * methods append them without adding breaks in between.
	 */
	String deviceId, networkOperator, simOperator, internalMemory,
			externalMemory;
	/**
	 * The only output target; each show method, and readFileIntoView, replaces its whole text.
	 */
	TextView outputView;
	/**
	 * Built in collectBuildInfo, so every show method that calls it depends on collectBuildInfo
	 * having run first.
	 */
	DeviceStats deviceStats;

	/**
	 * Static so that the static formatSize can reach it; onCreate must set it before
	 * collectBuildInfo formats any memory size.
	 */
	private static Context appContext;
	/**
	 * Set in onCreate from the user's date and time settings and used to render Build.TIME in
	 * collectBuildInfo.
	 */
	private static DateFormat dateFormat, timeFormat;
	/**
	 * Holds Build.VERSION.SDK_INT for showVersionInfo.
	 */
	int sdkInt;

	/** VERSION CATEGORY */
	String codename = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Once collectBuildInfo runs, these four fields hold raw values without labels or breaks,
	 * because showVersionInfo adds its own labels around them.
	 */
	String incremental = "Not Available / Can't Access for your device <br><br>";
	String release = "Not Available / Can't Access for your device <br><br>";
	String sdk = "Not Available / Can't Access for your device <br><br>";

	/** BUILD CATEGORY */
	String board = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Each field starts as the fallback text and is replaced with a " <b> label: </b>
	 * value<br><br>" fragment when the value can be read. The show methods rely on that trailing
	 * "<br><br>" to separate entries when they concatenate fields.
	 */
	String brand = "Not Available / Can't Access for your device <br><br>";
	String device = "Not Available / Can't Access for your device <br><br>";
	String display = "Not Available / Can't Access for your device <br><br>";
	String fingerprint = "Not Available / Can't Access for your device <br><br>";
	String host = "Not Available / Can't Access for your device <br><br>";
	String buildId = "Not Available / Can't Access for your device <br><br>";
	String model = "Not Available / Can't Access for your device <br><br>";
	String product = "Not Available / Can't Access for your device <br><br>";
	String tags = "Not Available / Can't Access for your device <br><br>";
	String buildTime = "Not Available / Can't Access for your device <br><br>";
	String buildType = "Not Available / Can't Access for your device <br><br>";
	String user = "Not Available / Can't Access for your device <br><br>";
	String cpuAbi = "Not Available / Can't Access for your device <br><br>";
	String cpuAbi2 = "Not Available / Can't Access for your device <br><br>";
	String manufacturer = "Not Available / Can't Access for your device <br><br>";
	String bootloader = "Not Available / Can't Access for your device<br><br>";
	String fallbackText = "Not Available / Can't Access for your device <br><br>";
	String hardware = "Not Available / Can't Access for your device <br><br>";
	String serial = "Not Available / Can't Access for your device <br><br>";
	String radio = "Not Available / Can't Access for your device <br><br>";

	/** MEMORY CATEGORY */
	String availableProcessors = "Not Available / Can't Access for your device <br><br>", maxMemory = "Not Available / Can't Access for your device <br><br>";
	String freeMemory = "Not Available / Can't Access for your device <br><br>";
	String totalMemory = "Not Available / Can't Access for your device <br><br>";

	/** CONFIGURATION CATEGORY */
	String configText = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Filled in collectBuildInfo, except navigationHidden, the dp sizes, densityDpi and the
	 * UI-mode entries, which version-gated helpers fill.
	 */
	String densityDpi = "Not Available / Can't Access for your device <br><br>";
	String fontScale = "Not Available / Can't Access for your device <br><br>";
	String hardKeyboardHidden = "Not Available / Can't Access for your device <br><br>";
	String keyboard = "Not Available / Can't Access for your device <br><br>";
	String keyboardHidden = "Not Available / Can't Access for your device <br><br>";
	String localeText = "Not Available / Can't Access for your device <br><br>";
	String mcc = "Not Available / Can't Access for your device <br><br>";
	String mnc = "Not Available / Can't Access for your device <br><br>";
	String navigation = "Not Available / Can't Access for your device <br><br>";
	String navigationHidden = "Not Available / Can't Access for your device <br><br>";
	String orientation = "Not Available / Can't Access for your device <br><br>";
	String screenHeightDp = "Not Available / Can't Access for your device <br><br>";
	String screenLayout = "Not Available / Can't Access for your device <br><br>";
	String screenWidthDp = "Not Available / Can't Access for your device <br><br>";
	String smallestScreenWidthDp = "Not Available / Can't Access for your device <br><br>";
	String multitouch = "Not Available / Can't Access for your device <br><br>";
	String undefinedUiMode = "Not Available / Can't Access for your device <br><br>";
	String normalUiMode = "Not Available / Can't Access for your device <br><br>";
	String deskUiMode = "Not Available / Can't Access for your device <br><br>";
	String carUiMode = "Not Available / Can't Access for your device <br><br>";
	String televisionUiMode = "Not Available / Can't Access for your device <br><br>";
	String applianceUiMode = "Not Available / Can't Access for your device <br><br>";
	String nightNoUiMode = "Not Available / Can't Access for your device <br><br>";
	String nightYesUiMode = "Not Available / Can't Access for your device <br><br>";

	/** OPENGL CATEGORY */
	String glVendor = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Once read, glVendor and glExtensions hold the raw GL strings with no label or trailing
	 * break.
	 */
	String glVersion = "Not Available / Can't Access for your device <br><br>";
	String glExtensions = "Not Available / Can't Access for your device <br><br>";

	/** BATTERY CATEGORY */
	String batteryPresent = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Filled only by collectBuildInfo through collectBatteryInfo, from the snapshot in
	 * batteryIntent.
	 */
	String batteryTechnology = "Not Available / Can't Access for your device <br><br>";
	String batteryStatus = "Not Available / Can't Access for your device <br><br>";
	String batteryPlugged = "Not Available / Can't Access for your device <br><br>";
	String batteryHealth = "Not Available / Can't Access for your device <br><br>";
	String batteryLevel = "Not Available / Can't Access for your device <br><br>";
	String batteryTemperature = "Not Available / Can't Access for your device <br><br>";
	String batteryVoltage = "Not Available / Can't Access for your device <br><br>";

	/** CAMERA AND STORAGE CATEGORY */
	String cameraCount = "Not Available / Can't Access for your device <br><br>";
	/**
	 * Written by collectDensityAndUiModes and rewritten for each camera in showCameras.
	 */
	String shutterSoundDisable = "Not Available / Can't Access for your device <br><br>";
	String cameraFacing = "Not Available / Can't Access for your device <br><br>";
	String cameraOrientation = "Not Available / Can't Access for your device <br><br>";
	String externalRemovable = "Not Available / Can't Access for your device <br><br>";
	String externalEmulated = "Not Available / Can't Access for your device <br><br>";

	// Files under /proc shown by the different categories.
	File procCpuinfo = new File(File.separator + "proc" + File.separator + "cpuinfo");
	File procCrypto = new File(File.separator + "proc" + File.separator + "crypto");
	File procDevices = new File(File.separator + "proc" + File.separator + "devices");
	File procDiskstats = new File(File.separator + "proc" + File.separator + "diskstats");
	File procFilesystems = new File(File.separator + "proc" + File.separator + "filesystems");
	File procVersion = new File(File.separator + "proc" + File.separator + "version");
	File procLoadavg = new File(File.separator + "proc" + File.separator + "loadavg");
	File procMeminfo = new File(File.separator + "proc" + File.separator + "meminfo");
	File procModules = new File(File.separator + "proc" + File.separator + "modules");
	File procUptime = new File(File.separator + "proc" + File.separator + "uptime");

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void collectSerialAndStorage() {
		// The run-time check keeps older devices on the fallback text. @TargetApi only silences
		// the build-time lint warning, so removing this if would let older devices reach fields
		// and methods they lack.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			serial = " <b> serial:  </b> " + Build.SERIAL + "<br><br>";
			externalRemovable = " <b> External storage is removable:  </b> "
					+ Environment.isExternalStorageRemovable() + "<br><br>";
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void collectEmulatedStorage() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			externalEmulated = " <b> External storage is emulated:  </b> "
					+ Environment.isExternalStorageEmulated() + "<br><br>";
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void collectScreenDp() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// These Configuration fields are read from the configuration stored by
			// collectBuildInfo, so this helper must run after that assignment.
			screenHeightDp = " <b> screenHeightDp:  </b> "
					+ configuration.screenHeightDp + "<br><br>";
			screenWidthDp = " <b> screenWidthDp:  </b> "
					+ configuration.screenWidthDp + "<br><br>";
			smallestScreenWidthDp = " <b> smallestScreenWidthDp:  </b> "
					+ configuration.smallestScreenWidthDp + "<br><br>";
			// Fixed text naming the constant and its value, not the device's current UI mode.
			televisionUiMode = " <b> UI_MODE_TYPE_TELEVISION </b> 4<br><br>";
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void collectDensityAndUiModes() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Unlike getScreenDensity, this shows the configuration's raw dpi number with no
			// bucket name.
			densityDpi = " <b> densityDpi : </b> " + configuration.densityDpi
					+ "<br><br>";
			applianceUiMode = " <b> UI_MODE_TYPE_APPLIANCE </b> 5<br><br>";
			// A fresh CameraInfo gives the default here; showCameras puts in each camera's own
			// canDisableShutterSound.
			shutterSoundDisable = "<br>  <b>  Shutte rSound :  </b> "
					+ (new CameraInfo()).canDisableShutterSound + "<br><br>";
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void enableHomeUp() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Formats a byte count as a human-readable size.
	 */
	private static String formatSize(long size) {
		// Uses the static appContext, so it works only after onCreate has set it; the platform
		// picks the unit, from bytes up to larger units.
		return Formatter.formatFileSize(appContext, size);
	}

	/**
	 * Appends the path and total size of the file system holding the file.
	 * 
	 * @param f
	 *            The file
	 */
	private void appendStorageInfo(java.util.Formatter formatter, File f) {
		String path = f.getPath();
		StatFs fs = new StatFs(path);
		// The cast to long comes before the multiplication so the product cannot overflow int. For
		// example, 4096-byte blocks × 1,000,000 blocks is 4,096,000,000, past int's 2,147,483,647.
		long totalSize = (long) fs.getBlockSize() * fs.getBlockCount();
		// Appends to the caller's formatter. The "<br>" is kept because showStorage renders the
		// text as HTML.
		formatter.format("path: %s size: %s<br>", path, formatSize(totalSize));
	}

	final void loadInterstitial() {

		try {
			// A new request is built for each load; any exception is caught and ignored, so a
			// failed load leaves the screen as it is.
			AdRequest adRequest = new AdRequest.Builder().build();

			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {

		}
	}

	@TargetApi(Build.VERSION_CODES.DONUT)
	private void collectCpuInfo() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
			// Build.CPU_ABI and Build.MANUFACTURER exist only from API 4, hence the check.
			cpuAbi = " <b> cpu_abi:  </b> " + Build.CPU_ABI + "<br><br>";
			manufacturer = " <b> manufacturer:  </b> " + Build.MANUFACTURER
					+ "<br><br>";
		}
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	private void collectBatteryInfo() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			// Besides the battery entries, this helper also fills navigationHidden, an API 5
			// Configuration field.
			navigationHidden = " <b> navigationHidden: </b> "
					+ configuration.navigationHidden + "<br><br>";
			// From the sticky battery filter

			batteryPresent = " <b> present:  </b> "
					+ batteryIntent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
					+ "<br><br>";
			batteryTechnology = " <b> technology:  </b> "
					+ batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
					+ "<br><br>";
			batteryStatus = " <b> status:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
					+ "<br><br>";
			batteryPlugged = " <b> plugged:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
					+ "<br><br>";
			batteryHealth = " <b> health:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
					+ "<br><br>";
			// Shown as "level Of scale": a level of 57 with a scale of 100 gives "57 Of 100".
			batteryLevel = " <b> level:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
					+ " Of "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
					+ "<br><br>";
			batteryTemperature = " <b> temperature:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,
							-1) + "<br><br>";
			batteryVoltage = " <b> voltage:  </b> "
					+ batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
					+ "<br><br>";

		}
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	private void collectHardwareAndUiModes() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			// These Build fields are API 8 additions, so they stay on the fallback text below
			// Froyo.
			bootloader = " <b> bootloader:  </b> " + Build.BOOTLOADER + "<br><br>";
			cpuAbi2 = " <b> cpu_abi2:  </b> " + Build.CPU_ABI2 + "<br><br>";
			hardware = " <b> hardware:  </b> " + Build.HARDWARE + "<br><br>";
			radio = " <b> radio:  </b> " + Build.RADIO + "<br><br>";
			// From the UI_MODE constants
			undefinedUiMode = "UI_MODE_TYPE_UNDEFINED0<br><br>";
			normalUiMode = "UI_MODE_TYPE_NORMAL1<br><br>";
			deskUiMode = "Configuration.UI_MODE_TYPE_DESK2<br><br>";
			carUiMode = "UI_MODE_TYPE_CAR3<br><br>";
			nightNoUiMode = "UI_MODE_NIGHT_NO16<br><br>";
			nightYesUiMode = "UI_MODE_NIGHT_YES32<br><br>";

		}
	}

	public void initAds() {

		try {
			// The banner is looked up in the layout set by onCreate, so initAds must run after
			// setContentView. Any exception here skips the rest, including creation of the
			// interstitial.
			adView = (AdView) findViewById(R.id.adView2);

			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// The first load is requested before the listener is attached.
			loadInterstitial();
			interstitialAd.setAdListener(new AdEventListener(this));

		} catch (Exception e) {

		}

	}

	/**
	 * Reads the whole file as text in 1024-char chunks and shows it as plain text, not HTML, so
	 * the file's own line breaks stay visible.
	 */
	public void readFileIntoView(File file) {
		StringBuilder builder = new StringBuilder();

		try {
			FileReader fileReader = new FileReader(file);
			char[] chars = new char[1024];
			int readSize;

			while ((readSize = fileReader.read(chars)) != -1)
				builder.append(String.valueOf(chars, 0, readSize));

			fileReader.close();
		} catch (Exception e) {

		}

		// If opening or reading fails, whatever was read before the failure is shown; if the file
		// can't be opened at all, that is an empty string.
		outputView.setText(builder.toString());
	}

	public String getAvailableMemory() {

		long availableKiloBytes = SystemClock.uptimeMillis();

		try {
			ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			// availMem is in bytes. It is divided by 1000 here and by 1024 below. For example,
			// 2,048,000,000 bytes gives 2,048,000 and then 2000, returned as text with no unit.
			availableKiloBytes = memoryInfo.availMem / 1000;
		} catch (Exception ex) {

		}

		return ((availableKiloBytes / 1024) + "");
	}

	public String getTotalRam() {

		String firstLine = "";
		try {

			FileReader fileReader = new FileReader(procMeminfo);
			BufferedReader bufferedReader = new BufferedReader(fileReader);
			firstLine = bufferedReader.readLine();

			fileReader.close();
			bufferedReader.close();

		} catch (Exception ex) {

		}

		// The first line of /proc/meminfo is "MemTotal:", padding, the number and "kB". Everything
		// after the colon up to the first 'k' of "kB" is kept, and Float.valueOf trims the spaces
		// around it. For example, 2048000 kB becomes 2048000 / 1024 = 2000 MB.
		String afterLabel = firstLine.substring(firstLine.indexOf(':') + 1); // Just the number and "kB"
		String kiloBytesText = afterLabel.substring(0, afterLabel.indexOf('k')); // removes "kB"
		float kiloBytes = Float.valueOf(kiloBytesText);
		// The float is cast to int before the division, so the result truncates. For example,
		// 2,048,500 kB gives 2000 (2000.49 truncated).
		int megaBytes = ((int) kiloBytes / 1024);
		return ("" + megaBytes);
	}

	public String getScreenDensity() {

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		String densityString;

		// Only the five listed buckets get a name; any other dpi, such as 213 or 640, falls to
		// "Unknown".
		switch (outMetrics.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			densityString = "120 : Low Density (LDPI)";
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			densityString = "160 : Medium Density (MDPI)";
			break;
		case DisplayMetrics.DENSITY_HIGH:
			densityString = "240 : High Density (HDPI)";
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			densityString = "320 : Extra High Density (XHDPI)";
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			densityString = "480 : Extra High Density II (XXHDPI)";
			break;
		default:
			densityString = "Unknown";
		}

		return (densityString);

	}

	public String getScreenResolution() {

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Width and height come from the default display's current metrics, so they follow the
		// screen's current orientation.
		return " " + outMetrics.widthPixels + " X " + outMetrics.heightPixels;

	}

	public void collectBuildInfo() {
		// The version fields are stored raw; showVersionInfo supplies the labels.
		sdkInt = Build.VERSION.SDK_INT;
		codename = Build.VERSION.CODENAME;
		incremental = Build.VERSION.INCREMENTAL;
		release = Build.VERSION.RELEASE;
		sdk = Build.VERSION.SDK;

		board = " <b> board:  </b> " + Build.BOARD + "<br><br>";
		brand = " <b>  brand:  </b> " + Build.BRAND + "<br><br>";
		device = " <b> device:  </b> " + Build.DEVICE + "<br><br>";
		display = " <b> display:  </b> " + Build.DISPLAY + "<br><br>";
		fingerprint = " <b> fingerprint:  </b> " + Build.FINGERPRINT
				+ "<br><br>";
		host = " <b> host:  </b> " + Build.HOST + "<br><br>";
		buildId = " <b> id:  </b> " + Build.ID + "<br><br>";
		model = " <b> model:  </b> " + Build.MODEL + "<br><br>";
		product = " <b> product:  </b> " + Build.PRODUCT + "<br><br>";
		tags = " <b> tags:  </b> " + Build.TAGS + "<br><br>";
		// Build.TIME is milliseconds since the epoch; it is rendered with the date and time
		// formats that onCreate set from the user's settings.
		buildTime = " <b> Build Time :  </b> "
				+ dateFormat.format(Build.TIME) + "  "
				+ timeFormat.format(Build.TIME) + "<br><br>";
		buildType = " <b> type:  </b> " + Build.TYPE + "<br><br>";
		user = " <b> user:  </b> " + Build.USER + "<br><br>";

		// RUNTIME

		Runtime rt = Runtime.getRuntime();

		availableProcessors = " <b> availableProcessors:  </b> "
				+ rt.availableProcessors() + "<br><br>";
		freeMemory = " <b> freeMemory:  </b> " + formatSize(rt.freeMemory())
				+ "<br><br>";
		totalMemory = " <b> totalMemory:  </b> " + formatSize(rt.totalMemory())
				+ "<br><br>";
		maxMemory = " <b> maxMemory:  </b> " + formatSize(rt.maxMemory())
				+ "<br><br>";

		// Configuration

		configuration = getResources().getConfiguration();
		locale = configuration.locale;

		// configText has no trailing break, so fontScale follows the Configuration's own text
		// directly in showConfiguration.
		configText = " <b> Config:  </b> " + configuration;
		fontScale = " <b> fontScale:  </b> " + configuration.fontScale
				+ "<br><br>";
		hardKeyboardHidden = " <b> hardKeyboardHidden:  </b> "
				+ configuration.hardKeyboardHidden + "<br><br>";
		keyboard = " <b> keyboard:  </b> " + configuration.keyboard
				+ "<br><br>";
		keyboardHidden = " <b> keyboardHidden:  </b> "
				+ configuration.keyboardHidden + "<br><br>";
		localeText = " <b> locale:  </b> " + configuration.locale + "<br><br>";
		mcc = " <b> mcc:  </b> " + configuration.mcc + "<br><br>";
		mnc = " <b> mnc:  </b> " + configuration.mnc + "<br><br>";
		navigation = " <b> navigation:  </b> " + configuration.navigation
				+ "<br><br>";
		orientation = " <b> orientation:  </b> " + configuration.orientation
				+ "<br><br>";
		screenLayout = " <b> screenLayout:  </b> " + configuration.screenLayout
				+ "<br><br>";
		multitouch = " <b> multitouch:  </b> " + configuration.touchscreen
				+ "<br><br>";

		// OpenGL

		glVendor = GLES10.glGetString(GLES10.GL_VENDOR);
		String version = GLES10.glGetString(GLES10.GL_VERSION);
		glVersion = "version: " + version + "<br>";

		// Only the vendor result decides whether both vendor and version fall back; extensions are
		// checked on their own below.
		if (glVendor == null) {
			glVendor = "Not Available / Can't Access for your device <br><br>";
			glVersion = "Not Available / Can't Access for your device <br><br>";
		}

		glExtensions = GLES10.glGetString(GLES10.GL_EXTENSIONS);
		if (glExtensions == null) {
			glExtensions = "Not Available / Can't Access for your device <br><br>";
		}

		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));

		// For Getting Device ID ( Works Only With Android
		// Permission.READ_PHONE_STATE )

		deviceId = "<br> <b>  Device ID (IMEI) :  </b> "
				+ telephonyManager.getDeviceId();
		networkOperator = "<br><br> <b>  Network Operator :  </b> "
				+ telephonyManager.getNetworkOperator();
		simOperator = "<br><br> <b>  SIM Operator  </b> "
				+ telephonyManager.getSimOperator();
		// Created after the telephony fields and before internalMemory, which reads from it; the
		// show methods reuse this instance.
		deviceStats = new DeviceStats(this);

		internalMemory = "<br><br> <b>  Internal Memory: <br>  </b> "
				+ deviceStats.getAvailableInternalMemory() + " / "
				+ deviceStats.getTotalInternalMemory();
		externalMemory = "<br><br> <b>  External Memory: <br> </b> "
				+ deviceStats.getAvailableExternalMemory() + " / "
				+ deviceStats.getTotalExternalMemory();

		// Each helper checks the SDK level itself. They run last because they need configuration
		// and batteryIntent, which are already set by this point.
		collectCpuInfo();
		collectBatteryInfo();
		collectHardwareAndUiModes();
		collectSerialAndStorage();
		collectEmulatedStorage();
		collectScreenDp();
		collectDensityAndUiModes();

	}

	public void showDeviceSummary() {

		// RAM figures are computed when the summary is shown rather than read from fields, so they
		// reflect memory at that moment.
		String totalRam = "<br><br> <b>  Total RAM :  </b> "
				+ getTotalRam();
		String availableRam = "<br><br> <b>  Available RAM (now) :  </b> "
				+ getAvailableMemory();
		String screenDensity = "<br><br> <b>  Screen Density :  </b> "
				+ getScreenDensity();
		String androidVersionName = getAndroidVersionName();
		String availableConnectionFeatures = "<br><br> <b>  Available Connection Features: <br> </b> "
				+ deviceStats.getConnectionFeatures() + "<br><br>";

		// The order of the fragments is the order on screen. getScreenResolution adds no label or
		// break, so the resolution follows the density text directly.
		String androidSummary = " <b> Android Version =  </b> " + release
				+ "<br><br> <b>  Version Name =  </b> " + androidVersionName
				+ "<br>" + deviceId + "<br><br>" + device + manufacturer
				+ model + product + board + brand + cpuAbi + cpuAbi2 + display
				+ hardware + buildId + serial + buildTime + totalRam
				+ availableRam + internalMemory + externalMemory + screenDensity
				+ getScreenResolution() + networkOperator + simOperator + availableConnectionFeatures;
		outputView
				.setText(Html.fromHtml(androidSummary));
	}

	public void showVersionInfo() {

		String androidVersionName = getAndroidVersionName();

		String androidVersion = " <b> Version =  </b> " + release
				+ "<br> <b>  Name =  </b> " + androidVersionName
				+ "<br> <b>  sdkint =  </b> " + sdkInt
				+ "<br> <b>  codename =  </b> " + codename
				+ "<br> <b>  incremental =  </b> " + incremental
				+ "<br> <b>  release=  </b> " + release
				+ "<br> <b>  sdk=  </b> " + sdk;
		outputView.setText(Html.fromHtml(androidVersion));
	}

	/**
	 * The ranges do not overlap, so at most one branch sets the name. For example, SDK 10 gives
	 * "Gingerbread" and SDK 13 gives "HoneyComb". SDK 1, 2 and anything above 24 leave the empty
	 * string.
	 */
	public String getAndroidVersionName() {
		String name = "";
		if (Build.VERSION.SDK_INT == 3) {
			name = "Cupcake";
		}
		if (Build.VERSION.SDK_INT == 4) {
			name = "Donut";
		}
		if (Build.VERSION.SDK_INT >= 5 && Build.VERSION.SDK_INT <= 7) {
			name = "Eclair";
		}
		if (Build.VERSION.SDK_INT == 8) {
			name = "Froyo";
		}
		if (Build.VERSION.SDK_INT >= 9 && Build.VERSION.SDK_INT < 11) {
			name = "Gingerbread";
		}
		if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 14) {
			name = "HoneyComb";
		}
		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 16) {
			name = "Ice Cream Sandwich";
		}
		if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 19) {
			name = "Jellybean";
		}
		if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT <= 20) {
			name = "KitKat";
		}

		if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
			name = "Lollipop";
		}

		if (Build.VERSION.SDK_INT == 23) {
			name = "Marshmallow";
		}
		
		if (Build.VERSION.SDK_INT == 24) {
			name = "Nougat";
		}
		
		return name;
	}

	public void showBuildDetails() {

		// Each fragment ends in "<br><br>", so joining them in this order gives one entry per
		// paragraph.
		String buildDetails = board + bootloader + brand + cpuAbi + cpuAbi2
				+ device + display + fingerprint + hardware + host + buildId
				+ manufacturer + model + product + radio + serial + tags + buildTime + buildType + user;
		outputView.setText(Html.fromHtml(buildDetails));
	}

	public void showMemoryInfo() {
		String info = availableProcessors + freeMemory + totalMemory
				+ maxMemory;
		outputView.setText(Html.fromHtml(info));
	}

	public void showConfigurationInfo() {
		// Reads the device ConfigurationInfo fresh each time instead of using fields from
		// collectBuildInfo.
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		final ConfigurationInfo configurationInfo = activityManager
				.getDeviceConfigurationInfo();
		String configurationInfoString = " <b> ConfigurationInfo:  </b> "
				+ configurationInfo + "<br><br>";
		String glEsVersion = " <b> glEsVersion:  </b> "
				+ configurationInfo.getGlEsVersion() + "<br><br>";
		String inputFeatures = " <b> inputFeatures:  </b> "
				+ configurationInfo.reqInputFeatures + "<br><br>";
		String keyboardType = " <b> keyboardType:  </b> "
				+ configurationInfo.reqKeyboardType + "<br><br>";
		// This local shadows the navigation field, so this method shows the ConfigurationInfo
		// value, not the Configuration value.
		String navigation = " <b> navigation:  </b> "
				+ configurationInfo.reqNavigation + "<br><br>";
		String touchScreen = " <b> touchScreen:  </b> "
				+ configurationInfo.reqTouchScreen + "<br><br>";

		String conInfo = configurationInfoString + glEsVersion
				+ inputFeatures + keyboardType + navigation + touchScreen;
		outputView.setText(Html.fromHtml(conInfo));
	}

	public void showConfiguration() {
		String configurationString = configText + fontScale
				+ hardKeyboardHidden + keyboard + keyboardHidden + localeText
				+ mcc + mnc + navigation + orientation + screenLayout
				+ multitouch + navigationHidden + screenHeightDp
				+ screenWidthDp + smallestScreenWidthDp + densityDpi
				+ undefinedUiMode + normalUiMode + deskUiMode + carUiMode
				+ televisionUiMode + applianceUiMode + nightNoUiMode
				+ nightYesUiMode;
		outputView.setText(Html.fromHtml(configurationString));
	}

	public void showOpenGl() {
		// When the values are available, the raw vendor string runs directly into "version:",
		// since glVendor carries no break.
		String opengl = glVendor + glVersion + glExtensions;
		outputView.setText(Html.fromHtml(opengl));
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void showInputDevices() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			String result = "";

			// Built only on API 9 and above.
			int[] deviceIds = InputDevice.getDeviceIds();

			String deviceCount = "Device count: " + deviceIds.length;

			for (int i = 0; i < deviceIds.length; i++) {
				int id = deviceIds[i];
				InputDevice device = InputDevice.getDevice(id);
				// Entries have no trailing break, so each "#i" starts right after the previous
				// device's text. Html.fromHtml also folds the newlines inside InputDevice's text
				// into spaces.
				result = result + "#" + i + " : id = " + id + "<br> Device = "
						+ device;

			}
			result = deviceCount + "<br><br>" + result;
			outputView.setText(Html.fromHtml(result));
		} else {
			outputView
					.setText("Not Available / Can't Access for your device <br><br>");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before initAds and findViewById look up views in it.
		setContentView(R.layout.activity_detail);

		// Adding AdMob ads
		initAds();

		// Enable Home / UP navigation for API >= 11
		enableHomeUp();

		outputView = (TextView) findViewById(R.id.textView1);

		// Set text view for output

		appContext = getApplicationContext();

		dateFormat = android.text.format.DateFormat.getDateFormat(appContext);
		timeFormat = android.text.format.DateFormat.getTimeFormat(appContext);
		batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Registering a null receiver returns the current sticky battery intent without leaving a
		// receiver registered.
		batteryIntent = appContext.registerReceiver(null, batteryFilter);

		// Collect Build Information
		collectBuildInfo();

		/*
		 * Different Cases for setting information in the text view by case
		 * numbers that comes from different Activity by putExtra (key, value)
		 */
		switch (getIntent().getExtras().getInt("Category")) {
		case 0:
			showDeviceSummary();
			break;
		case 1:
			showVersionInfo();
			break;
		case 2:
			showBatteryInfo();
			break;
		case 3:
			showBuildDetails();
			break;
		case 4:
			showCameras();
			break;
		case 5:
			showConfiguration();
			break;
		case 6:
			showConfigurationInfo();
			break;
		case 7:
			readFileIntoView(procCpuinfo);
			break;
		case 8:
			readFileIntoView(procCrypto);
			break;
		case 9:
			readFileIntoView(procDevices);
			break;
		case 10:
			readFileIntoView(procDiskstats);
			break;
		case 11:
			showDisplay();
			break;
		case 12:
			readFileIntoView(procFilesystems);
			break;
		case 13:
			showInputDevices();
			break;
		case 14:
			readFileIntoView(procVersion);
			break;
		case 15:
			readFileIntoView(procLoadavg);
			break;
		case 16:
			readFileIntoView(procMeminfo);
			break;
		case 17:
			readFileIntoView(procModules);
			break;
		case 18:
			showConnectivity();
			break;
		case 19:
			showOpenGl();
			break;
		case 20:
			showMemoryInfo();
			break;
		case 21:
			showSensors();
			break;
		case 22:
			showStorage();
			break;
		case 23:
			readFileIntoView(procUptime);
			break;
		default:
			showDeviceSummary();

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.detail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for the two handled items; any other item goes to the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			break;
		case R.id.action_about:
			showAboutDialog();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	public void showSensors() {
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		StringBuilder sensorText = new StringBuilder();
		// Locale.US keeps the %d numbers in ASCII digits whatever the user's locale.
		java.util.Formatter sensorTextFormatter = new java.util.Formatter(sensorText, Locale.US);

		List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
		String sensorCount = " <b> Sensor count:  </b>  %d<br>";
		int sensorListSize = sensorList.size();
		sensorTextFormatter.format(sensorCount, sensorListSize);
		for (int i = 0; i < sensorListSize; i++) {
			Sensor sensor = sensorList.get(i);
			sensorTextFormatter.format("#%d: %s<br><br>", i, sensor);
		}

		// The text stays readable after close because it is read straight from the StringBuilder.
		sensorTextFormatter.close();
		// The DeviceStats summary is placed before the per-sensor list built above.
		String sensorInfo = deviceStats.getSensorInfo();
		String sensorsText = " <b> AVAILABLE SENSORS :  </b> <br>" + sensorInfo + "<br><br>" + sensorText.toString();
		outputView.setText(Html.fromHtml(sensorsText));
	}

	public void showBatteryInfo() {
		// The same fields that collectBatteryInfo filled; below API 5 every entry is the fallback
		// text.
		String batteryInfoString = batteryPresent + batteryTechnology + batteryStatus + batteryPlugged + batteryHealth + batteryLevel + batteryTemperature + batteryVoltage;
		outputView.setText(Html.fromHtml(batteryInfoString));
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void showCameras() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			String cameraInfo = "";

			String camerasText = "";

			// Camera.getNumberOfCameras needs API 9, which the enclosing check guarantees.
			int numCameras = Camera.getNumberOfCameras();
			cameraCount = " <b> Camera count:  </b> " + numCameras;

			// cameraFacing and cameraOrientation are overwritten on every pass. After the loop
			// they hold the values of the last camera, while each camera's text is appended to
			// camerasText as the loop runs.
			for (int i = 0; i < numCameras; i++) {
				CameraInfo info = new CameraInfo();
				Camera.getCameraInfo(i, info);
				// Below API 17, shutterSoundDisable keeps its fallback text, because
				// collectDensityAndUiModes also sets it only from API 17.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
					shutterSoundDisable = "<br>  <b>  Shutte rSound :  </b> "
							+ info.canDisableShutterSound + "<br><br>";

				cameraFacing = " <b> facing:  </b> " + info.facing;
				cameraOrientation = " <b> orientation:  </b> "
						+ info.orientation;

				// Each camera adds its index, CameraInfo text, facing, orientation and
				// shutter-sound entry.
				camerasText = camerasText + "#" + i + " <br> "
						+ info + "<br>" + cameraFacing + "<br>"
						+ cameraOrientation
						+ "<br> <b>  Shutter Sound Disable Option </b> "
						+ shutterSoundDisable + "<br><br>";

			}

			cameraInfo = cameraCount + "<br><br>" + camerasText;
			// The DeviceStats camera summary goes first, followed by the count and per-camera
			// list.
			String availableCameraInfo = deviceStats.getCameraInfo();
			availableCameraInfo = availableCameraInfo + "<br><br>"
					+ cameraInfo;
			outputView.setText(Html.fromHtml(availableCameraInfo));
		} else {
			outputView.setText("Your Android version is too low, So can't access");
		}
	}

	// Displays information about the display, for use in our device info panel.
	public void showDisplay() {
		// Goes through the application context's window service rather than this activity's window
		// manager.
		WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

		String windowDisplayString = windowManager.getDefaultDisplay() + "<br><br>";
		String screenDensityString = "<br> <b>  Screen Density :  </b> "
				+ getScreenDensity() + "<br><br> "
				+ " <b> Screen Size :  </b> " + getScreenResolution()
				+ "<br><br>";
		// The Display's own text is appended after the density and size lines.
		screenDensityString = screenDensityString + windowDisplayString;

		outputView.setText(Html.fromHtml(screenDensityString));

	}

	/**
	 * Collects information about all the storage in this device for use in our
	 * device info.
	 */
	public void showStorage() {

		StringBuilder text = new StringBuilder();
		java.util.Formatter formatter = new java.util.Formatter(text, Locale.US);

		// The system (root) and data partitions come first, each with its path and total size.
		appendStorageInfo(formatter, Environment.getRootDirectory());
		appendStorageInfo(formatter, Environment.getDataDirectory());
		// Passed as an argument to "%s", so a percent sign in the text is never read as a format
		// specifier.
		formatter.format("%s", externalEmulated + "<br><br>");
		formatter.format("%s", externalRemovable + "<br><br>");
		// Document: Indicates the current state of the storage that the mount
		// point is on.
		formatter.format("External storage state: %s",
				Environment.getExternalStorageState() + "<br><br>");

		// The external storage directory is measured last, after its state line.
		appendStorageInfo(formatter, Environment.getExternalStorageDirectory());
		formatter.close();

		// The DeviceStats memory figures come before the StatFs lines built above.
		outputView.setText(Html.fromHtml(internalMemory + "<br>"
				+ externalMemory + "<br><br>" + text.toString()));
	}

	public void showConnectivity() {
		// The connection features appear twice on screen: at the top, and again after the operator
		// lines.
		String availableTelephony = networkOperator + simOperator
				+ deviceStats.getConnectionFeatures();
		String availableConnectionFeatures = deviceStats.getConnectionFeatures();
		String connectivityText = " <b> Available Connection Features:  </b> <br>"
				+ availableConnectionFeatures + "<br><br>" + availableTelephony;
		outputView.setText(Html.fromHtml(connectivityText));
	}

	public void showAboutDialog() {
		try {

			Dialog dialog = new Dialog(this);
			// The title is removed before setContentView, as requestWindowFeature needs. Any
			// exception is ignored, so a failure simply shows no dialog.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog);
			dialog.show();

		} catch (Exception e) {

		}
	}

}
