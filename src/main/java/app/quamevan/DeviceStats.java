/*
 * Reads hardware and storage facts through Android APIs and returns them as display strings. The
 * four memory methods query StatFs on external storage or the data directory and pass a byte count
 * to formatFileSize. getCameraInfo combines getCameraMegapixels for camera ids 0 and 1 with
 * hasFlash, while getSensorInfo and getConnectionFeatures ask PackageManager for feature flags.
 * The Context given to the constructor is the only shared state, and it is used for formatting and
 * for the PackageManager.
 */
package app.quamevan;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.util.List;

public class DeviceStats {
	/**
	 * Needed by formatFileSize and by the PackageManager lookups; the constructor stores it
	 * without checks.
	 */
	Context context; 
	public DeviceStats(Context context)
	{
		this.context=context;
	}
	public String getTotalExternalMemory() {
		String sizeText = "";
		// Returns an empty string when external storage is not mounted, so callers can tell "not
		// available" apart from a size of zero.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			int blockSize=sf.getBlockSize();
			int allBlocks=sf.getBlockCount();
			// Casting before multiplying keeps the product in long: 4096-byte blocks times
			// 3,000,000 blocks is 12,288,000,000, which is past the int range.
			long size=(long) blockSize*allBlocks;
			sizeText+=formatFileSize(size);
		}
		return sizeText;
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public String getCameraMegapixels(int camId)
	{
		// Kept only if an exception is thrown before result is cleared, for example when
		// Camera.open fails for a camera id the device lacks; getCameraInfo sees it as non-empty
		// and prints it.
		String result="Can't Get Camera MegaPixel & Some Other Details in your device";
		try
		{
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD)
		  {
        		      	Camera cam=Camera.open(camId);
				Camera.Parameters params=cam.getParameters();
				List<Camera.Size> sizes = params.getSupportedPictureSizes();
				// The camera is released as soon as its parameters are read, so the loop below
				// works only on the returned list.
				cam.release();
	                     	int maxWidth = 0, maxHeight = 0;
				int size = sizes.size();
				for (int i = 0 ; i< size ; i++) 
				{
					// Width and height maxima are tracked separately, so they may come from two
					// different picture sizes.
					Camera.Size s = sizes.get(i); if (s.width > maxWidth) maxWidth = s.width; if (s.height > maxHeight) maxHeight = s.height;
				}
				if (maxWidth!=0)
				{
					if (maxHeight==0) return "";
					// Example: 4000 x 3000 gives 12,000,000 / 1E06 = 12.0, which is returned as
					// "12.0 MP (4000 x 3000)".
					return String.format("%.1f", (float)(maxWidth*maxHeight/1E06)) + " MP (" + maxWidth +" x " + maxHeight + ")";
				}
			}
			// Reached on SDKs before Gingerbread or when no size has a nonzero width, and it turns
			// the result into an empty string.
			result="";

		}catch(Exception e)
		{

		}
		return result;
	}
	
	public String formatFileSize(long size) {
		Log.i("formatFileSize", ""+size);
		// Math.abs keeps a sign out of the text, and Formatter picks the unit and number format
		// from the context's locale.
		return Formatter.formatFileSize(context, Math.abs(size));
	}
	public String getAvailableExternalMemory() {
		String sizeText = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			int blockSize=sf.getBlockSize();
			int availBlocks=sf.getAvailableBlocks();
			long size=(long) blockSize*availBlocks;
			sizeText+=formatFileSize(size);
		}
		return sizeText;
	}
	
	public String getTotalInternalMemory() {
		String sizeText = "";
		File dataDir = Environment.getDataDirectory();
		StatFs sf = new StatFs(dataDir.getPath());
		int blockSize=sf.getBlockSize();
		int allBlocks=sf.getBlockCount();
		long size=(long) blockSize*allBlocks;
		sizeText+=formatFileSize(size);
		return sizeText;
	}
	
	public String getAvailableInternalMemory() {
		String sizeText = "";
		File dataDir = Environment.getDataDirectory();
		StatFs sf = new StatFs(dataDir.getPath());
		int blockSize=sf.getBlockSize();
		int availBlocks=sf.getAvailableBlocks();
		long size=(long) blockSize*availBlocks;
		sizeText+=formatFileSize(size);
		return sizeText;
	}
	
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public String getSensorInfo()
	{
		String result="";
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ECLAIR)
		{
			PackageManager packageManager = context.getPackageManager();

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) 
			{
				result+="ACCELEROMETER\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)) 
			{
				result+="BAROMETER\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) 
			{
				result+="COMPASS\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)) 
			{
				result+="GYROSCOPE\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT)) 
			{
				result+="LIGHT SENSOR\n\n";
			}
			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)) 
			{
				result+="PROXIMITY SENSOR\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) 
			{
				result+="STEP COUNTER\n\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)) 
			{
				result+="STEP DETECTOR\n\n";
			}

			// Removes only the last character, so with the two-newline separator one trailing
			// newline remains after the final sensor name.
			if(result.length()>0&&result.charAt(result.length()-1)=='\n')result=result.substring(0,result.length()-1);


		}
		
	     return result;
	}
	
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public boolean hasFlash()
	{
		int sdkInt=Build.VERSION.SDK_INT;
		boolean hasFlash=false;
		
		
		
		try
		{
			if(sdkInt>=Build.VERSION_CODES.ECLAIR)
			{
				Camera cam = Camera.open();
				// Camera.open() with no id opens the first back-facing camera and returns null
				// when there is none, which is reported as no flash.
				if(cam==null){return hasFlash;}
			    Camera.Parameters params = cam.getParameters();
			    cam.release();
			    // A null flash mode means the camera offers no flash settings at all.
			    if (params.getFlashMode() == null) {
			        return false;
			    }
			    
			    List<String> flashModes=params.getSupportedFlashModes();
			    // A list that holds only FLASH_MODE_OFF still counts as no flash.
			    if (flashModes == null || flashModes.isEmpty() || 
			    (flashModes.size() == 1 && flashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))) {
			        return false;
			    }
			    
			    hasFlash=true;	
			}

		}catch(Exception e)
		{

		}
		
		return hasFlash;
	}

	public String getCameraInfo()
	{
		String result="";

		// Id 0 is labelled rear and id 1 front; an empty string from getCameraMegapixels leaves
		// that line out.
		String camRes=getCameraMegapixels(0);
		if(camRes.length()!=0)
		{
			result+="REAR CAMERA : "+camRes+"\n\n";
		}
		camRes=getCameraMegapixels(1);
		if(camRes.length()!=0)
		{
			result+="FRONT CAMERA :"+camRes+"\n\n";
		}

		if(hasFlash())
		{
			result+="FLASH : LED CAMERA FLASH \n";
		}

		// Strips one newline: the flash line then ends cleanly, but when the last line is a camera
		// line one newline remains.
		if(result.length()>0&&result.charAt(result.length()-1)=='\n')result=result.substring(0,result.length()-1);

		return result;
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public String getConnectionFeatures()
	{
		String result="";
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ECLAIR)
		{
			PackageManager packageManager = context.getPackageManager();

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) 
			{
				result+="BLUETOOTH\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) 
			{
				result+="BLUETOOTH Low Energy\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) 
			{
				result+="Near-Field Communications (NFC)\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)) 
			{
				result+="WIFI\n";
			}

			if (packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) 
			{
				result+="WIFI DIRECT\n";
			}

			// Entries here use single newlines, so this removes the whole trailing separator.
			if(result.length()>0&&result.charAt(result.length()-1)=='\n')result=result.substring(0,result.length()-1);

		}


		return result;
	}
	
}
