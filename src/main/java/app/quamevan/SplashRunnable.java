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
		// Runs come at about 100, 300, 500 ms and so on. sec is 1 on every run between 1000 and
		// 1999 ms.
		int sec = (int) ((SystemClock.uptimeMillis() - mainActivity.startTime) / 1000);
		if(sec==1)
		{
		mainActivity.setupMainView();
		}
		mainActivity.handler.postDelayed(this, 200);
	}
}
