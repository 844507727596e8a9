/*
 * Runs the start screen: onCreate prepares ads and shows a splash layout, onStart schedules
 * SplashRunnable on the shared handler, and that runnable later calls setupMainView to fill the
 * category list and load the banner and big ad. The interstitial built in initAds is reloaded
 * through MainAdListener after each close, and onResume uses a resume counter to decide when to
 * show it. Back presses first reveal the big ad layout and then leave, and any resume after a back
 * press finishes the activity.
 */
package app.quamevan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity 
{
	/**
	 * Index 24, "More Apps", is the entry ItemClickListener sends to openMoreApps; indexes 0 to 23
	 * become the Category extra, so reordering changes which number each name sends.
	 */
	private static final String[] categoryNames = { "Device", "Android",
			"Battery", "Build", "Camera", "Configuration", "Configuration Info",
			"CPU Info", "Crypto", "Devices", "Disk Status", "Display",
			"File Systems", "Input Devices", "Kernel Version", "Load Avg",
			"Memory Info", "Modules", "Network", "OpenGL", "Processor",
			"Sensors", "Storage", "Uptime","More Apps" };
	
	boolean showSplash=true;
	/**
	 * Zero means the splash has not been scheduled yet; onStart sets it once and SplashRunnable
	 * measures elapsed time from it.
	 */
	long startTime=0;
	Handler handler = new Handler();
	int resumeCount=0;
	boolean backPressed=false,interstitialShown=false;
	AdView mAdView;
	InterstitialAd interstitialAd;
	Dialog aboutDialog;
	private Runnable splashRunnable=new SplashRunnable(this);
	/**
	 * Built in initAds and used for the banner in setupMainView; onResume replaces it before it
	 * reloads the banner.
	 */
	AdRequest adRequest;
	

	/**
	 * Load failures are swallowed, so a missing interstitial only shows up as isLoaded() returning
	 * false in onResume.
	 */
	final void loadInterstitial() {
		try {
			AdRequest request = new AdRequest.Builder().build();
			interstitialAd.loadAd(request);
		} catch (Exception e) {

		}
	}
	
	
	public void setupMainView()
	{
		setContentView(R.layout.activity_main);
		
		mAdView = (AdView) findViewById(R.id.adView);
		// adRequest already exists here because onCreate calls initAds before the splash leads to
		// this method.
		mAdView.loadAd(adRequest);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.custom_row,
				R.id.line1, categoryNames));

		listView.setOnItemClickListener(new ItemClickListener(this));
        
		loadBigAd();

	}


   void loadBigAd()
   {
	   try {
		AdView bigAd = (AdView) findViewById(R.id.bigAdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bigAd.loadAd(adRequest);

	} catch (Exception e) {
		e.printStackTrace();
	}
	   
   }
    
    public void initAds() 
    {
        try {
            adRequest = new AdRequest.Builder().build();
            
            {
            // Create the interstitial
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            
            loadInterstitial();
             
            interstitialAd.setAdListener(new MainAdListener(this));
            }
        } catch (Exception e) {
            
        }

    }

    
    public void showAboutDialog()
    {
    	try
    	{
    		aboutDialog = new Dialog(this);
    		aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		aboutDialog.setContentView(R.layout.dialog);
    		aboutDialog.show();
    		
    		
    		
    	}catch(Exception e)
    	{
    		Toast.makeText(this,"Dialog : "+e.toString(), Toast.LENGTH_LONG).show();
    	}
    }
    
  
    public void openPrivacyPolicy()
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.apps.example/privacy-policy/check_device_info.html"));
    	startActivity(intent);
    }
    
    public void openMoreApps()
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
    	startActivity(intent);
    }
    
   

    // The first back press shows the big ad, the second one leaves.
    @TargetApi(Build.VERSION_CODES.ECLAIR)
	@Override
    public void onBackPressed() 
    {
        if (!backPressed) 
        {
            findViewById(R.id.bigAdLayout).setVisibility(View.VISIBLE);
        }
        else
        {
        	super.onBackPressed();
        }
        
      
        // Set after either branch, so after the first press only the layout changes, and onResume
        // finishes the activity if it comes back.
        backPressed = true;
    }
    
    

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		initAds();
		
		if(showSplash)
		setContentView(R.layout.splash);
		else
		setupMainView();
	}
	   
    
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) 
		{
		case R.id.action_about:
			showAboutDialog();
			break;
		
		case R.id.action_privacy:
			openPrivacyPolicy();
			break;
		case R.id.action_more:
			openMoreApps();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
    
	@Override
	public void onResume() {

		Log.d("resumeAds", "resumeCount=" + resumeCount);
		// finish() does not return early, so the ad checks below still run on this resume.
		if (backPressed) 
		{
			finish();
		}
		try
		{
		// Shows a loaded interstitial on any resume from the third on while interstitialShown is
		// still false.
		if(resumeCount>=2&&!interstitialShown&&interstitialAd.isLoaded())
		{
			Log.d("resumeAds", "iAdLoaded resumeCount="+resumeCount);
			interstitialAd.show();
			interstitialShown = true;
		}
		// The counter is read before the increment below, so this matches resumes seen with counts
		// 0, 2, 4, 8, 12 and so on; count 6 fails both tests.
		if (resumeCount == 2 || (resumeCount % 4 == 0)) 
		{
			if (interstitialAd.isLoaded()) 
			{
				Log.d("resumeAds", "iAdLoaded");
				interstitialAd.show();
				interstitialShown = true;
			} else 
			{
				// Cleared so the first condition can call show() again on a later resume.
				interstitialShown = false;
			}
			// Each matching resume also requests a new banner; mAdView is set only by
			// setupMainView, and any exception here is caught below.
			adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		
		}
		}catch (Exception e) {
			e.printStackTrace();
		}
		resumeCount++;
		super.onResume();
	}
	
	@Override
	public void onStart() 
	{
		
		super.onStart();
		// onStart runs again after every stop, but only the first call schedules the splash, and
		// removeCallbacks keeps a second copy of the runnable out of the queue.
		if(startTime==0)
		{
			startTime=SystemClock.uptimeMillis();
			handler.removeCallbacks(splashRunnable);
			// The first check comes after 100 ms. SplashRunnable then reposts itself every 200 ms until it
			// sets up the main view.
			handler.postDelayed(splashRunnable, 100);
		}
	}
	


	
	
	

}
