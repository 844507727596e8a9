/*
 * Offers four sharing actions as public View handlers: mailing the developer, opening the store
 * page, sending the installed APK, and sharing a store link as text. Send picks a folder through
 * getCacheDirPath, which falls back to findExternalCachePath when external storage is not mounted,
 * and copies the APK there with copyFile before it starts a chooser. The resumed flag makes any
 * resume after the first finish the activity, so coming back from a launched app closes this
 * screen.
 */
package app.quamevan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class ShareActivity extends Activity {

	boolean resumed=false;
	
	public void Mail(View v)
	{

		// The subject is the app_name and app_version resources joined by " - ".
		String subj = getResources().getString(R.string.app_name)+" - "+getResources().getString(R.string.app_version);
		String chooseTitle="Chooser Title";
		
		
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "contact@mail.example")); // only email apps should handle this
		intent.putExtra(Intent.EXTRA_SUBJECT, subj);
		intent.putExtra(Intent.EXTRA_TEXT, "Hello!");
		startActivity(Intent.createChooser(intent, chooseTitle));
		
		
	}
	
	public void Review(View v)
	{

		try
		{
			// When no app handles the market URI, startActivity throws and the catch shows a toast
			// instead.
			Uri uri = Uri.parse("market://details?id=app.quamevan");
		    Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(gotoMarket);
		}catch(Exception e)
    	{
    		e.printStackTrace();
    		Toast.makeText(this, "Store not available",Toast.LENGTH_SHORT).show();
    	}
		
	}
	
	/**
	 * Copies the installed APK from sourceDir to the cache directory and shares it through a file
	 * URI. A failed copy is shown in a toast and nothing is shared; other failures are only logged.
	 */
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void Send(View v)
	{
		
		
		
		
		try
		{
			
			
		
			String cacheDirPath=getCacheDirPath();
			
			File cacheDir=new File(cacheDirPath);
			if(!cacheDir.exists())
			{
				// Missing parent folders are created too; the boolean result is ignored, so a
				// failure shows up later as an exception caught below.
				cacheDir.mkdirs();
			}
			File file = new File(getApplicationInfo().sourceDir);
			// The copy is named after the app_name resource, so repeated sends reuse and overwrite
			// the same file.
			File outFile=new File(cacheDir+File.separator+getResources().getString(R.string.app_name)+".apk");
			Log.d("FO", ""+outFile);
			outFile.createNewFile();
			if (!copyFile(file, outFile))
				return;
			
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			// A file URI for the cache copy is put in the intent as is, so the receiving app reads
			// it from that path.
			Uri uri = Uri.fromFile(outFile);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.setType("application/*");
	    	startActivity(Intent.createChooser(intent, "Send this App to/using.."));
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	public void Tell(View v)
	{
		try
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			// The package name is appended to the store link, so the link follows whichever
			// package is installed.
			intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.defaulttell)+": \n https://play.google.com/store/apps/details?id="+getPackageName());
			intent.setType("text/plain");
			startActivity(intent);
		}catch(Exception e)
		{
		}
	}
	
	/**
	 * Copies the whole source in one transferFrom call. On error the streams are closed and false
	 * is returned, so the caller shares nothing.
	 */
	public boolean copyFile(File src, File dst) 
	{
			FileInputStream inStream = null;
			FileOutputStream outStream = null;
			try {
				inStream = new FileInputStream(src);
				outStream = new FileOutputStream(dst);
				FileChannel inChannel = inStream.getChannel();
				FileChannel outChannel = outStream.getChannel();
				// Transfers from position 0 for the source's full size in one call.
				outChannel.transferFrom(inChannel,0,inChannel.size());
				inChannel.close();
				outChannel.close();
				return true;
			} catch (Exception e) {
				Toast.makeText(this, "Error: "+e.toString(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
				try {
					if (inStream != null) inStream.close();
					if (outStream != null) outStream.close();
				} catch (Exception closeError) {
				}
				return false;
			}
		
    }
	
	public boolean isExternalStorageMounted()
	{
	    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
	
	public String findExternalCachePath()
	{
	    String path = "";
	    File baseDir=null;
	    try
	    {
	        baseDir = new File(File.separator+"storage");
	        File[] files=baseDir.listFiles();
	        int i=0;
	        // Uses the second entry that listFiles returns; with fewer than two entries or a null
	        // listing the indexing throws and the catch falls back to getFilesDir().
	        if(files.length<1)i=0;else i=1;
	        String folder = files[i].getName();
	        path =new File(File.separator+"storage"+File.separator+folder+File.separator+"Android"+File.separator+"data"+File.separator+getResources().getString(R.string.app_name)+File.separator+"cache").toString();
	    }catch(Exception e)
	    {
	        // failed;
	        baseDir = getFilesDir();
	        path = baseDir.toString();
	    }
	        return path;
	}    
	
	public String getCacheDirPath()
	{
	    String extCache = "";

	    boolean status = isExternalStorageMounted();
	    if (status)
	    {
	    	// Builds the external root plus Android/data/<app_name>/cache, where the folder uses
	    	// the app_name resource rather than the package name.
	    	extCache=Environment.getExternalStorageDirectory().getPath()+File.separator+"Android"+File.separator+"data"+File.separator+getResources().getString(R.string.app_name)+File.separator+"cache";
	    } else
	    {
	        extCache=findExternalCachePath();
	    }

	    return extCache;
	}    
	
	@Override
	public void onBackPressed() {
		
		Log.d("back pressed", "sa");
		
		// finish() runs before super.onBackPressed(), which also finishes the activity by default.
		finish();	
		
		super.onBackPressed();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.share);
		
		
	}
	
	
	@Override
	public void onResume() 
	{

		
		// Any resume after the first closes the screen, such as coming back from a chooser; the
		// flag is set only after super.onResume, so the first pass is left alone.
		if (resumed) 
		{
			finish();
		}
		
		super.onResume();
		
		resumed=true;
	}
	
	
}
