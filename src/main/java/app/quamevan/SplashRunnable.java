package app.quamevan;

import android.os.SystemClock;

class SplashRunnable implements Runnable
{
	final MainActivity mainActivity;

	SplashRunnable(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}
	
	// Switches from the splash screen to the main view once a second has passed.
	@Override
	public void run() 
	{
		// Runs come at about 100, 300, 500 ms and so on. The first run with sec 1 sets up the main
		// view and posts no more runs, so it is set up once.
		int sec = (int) ((SystemClock.uptimeMillis() - mainActivity.startTime) / 1000);
		if(sec==1)
		{
		mainActivity.setupMainView();
		return;
		}
		mainActivity.handler.postDelayed(this, 200);
	}
}
