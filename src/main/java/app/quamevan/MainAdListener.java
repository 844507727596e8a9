package app.quamevan;

import com.google.android.gms.ads.a_2;

class MainAdListener extends a_2
{
	final MainActivity mainActivity;

	MainAdListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity = mainActivity;
	}
  @Override
  public void a() 
  {
	  // Each a() callback starts another request through loadInterstitial.
	  mainActivity.loadInterstitial();
  }

}
