/*
 * Routes list taps from MainActivity: positions below 24 open DetailActivity with the position as
 * the "Category" extra, and any other position opens the store listing through openMoreApps.
 */
package app.quamevan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final MainActivity mainActivity;

	ItemClickListener(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		if(position<24)
		{
			Intent intent = new Intent(mainActivity,DetailActivity.class);
			intent.putExtra("Category", position);
			mainActivity.startActivity(intent);
		}
		else
		{
			mainActivity.openMoreApps();
		}
		
		
	}

	
	
}
