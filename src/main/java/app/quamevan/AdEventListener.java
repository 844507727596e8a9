package app.quamevan;

import com.google.android.gms.ads.a_2;

class AdEventListener extends a_2
{
	final DetailActivity detailActivity;

	AdEventListener(DetailActivity detailActivity)
	{
		super();
		this.detailActivity = detailActivity;
	}
  @Override
  public void a() 
  {
	  // Each a() callback runs loadInterstitial on detailActivity again.
	  detailActivity.loadInterstitial();
  }

}
