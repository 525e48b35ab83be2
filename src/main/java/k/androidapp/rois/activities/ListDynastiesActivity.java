/*
 * Dynasty list shown after the intro: it registers itself as the object factories' context, then
 * lists all dynasties in a grid through DynastyAdapter.
 */
package k.androidapp.rois.activities;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import java.util.List;

import k.androidapp.rois.activities.adapters.DynastyAdapter;
import k.androidapp.rois.controler.DynastyControler;
import k.androidapp.rois.model.Dynasty;
import k.androidapp.rois.utils.ObjectFactories;

public class ListDynastiesActivity extends AbstractHeaderActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_listdynasties);

	}

	private GridView getGrid()
	{
		return (GridView) findViewById(R.id.viewMain_dynasties);
	}

	@Override
	protected void initActivity()
	{
		ObjectFactories.setContext(this);
		setTitle(getResources().getString(R.string.app_name));
		final List<Dynasty> dyn = DynastyControler.findAll();
		// Only a null list counts as failure; it shows a toast and leaves the grid without an
		// adapter. An empty list still gets an adapter and shows no cells.
		if (dyn != null)
		{
			final DynastyAdapter adapter = new DynastyAdapter(this, dyn);
			getGrid().setAdapter(adapter);
		}
		else
		{
			final Toast toast = Toast.makeText(getApplicationContext(), R.string.errorDynastyList, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

}
