package app.quamevan;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener
{
	final DetailActivity detailActivity;

	AdEventListener(DetailActivity detailActivity)
	{
		super();
		this.detailActivity = detailActivity;
	}
  @Override
  public void onAdClosed() 
  {
	  // Each onAdClosed() callback runs loadInterstitial on detailActivity again.
	  detailActivity.loadInterstitial();
  }

}
