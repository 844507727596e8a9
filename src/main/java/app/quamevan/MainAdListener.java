package app.quamevan;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener
{
	final MainActivity mainActivity;

	MainAdListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity = mainActivity;
	}
  @Override
  public void onAdClosed() 
  {
	  // Each onAdClosed() callback starts another request through loadInterstitial.
	  mainActivity.loadInterstitial();
  }

}
