/*
 * Shows every blason from BlasonControler.findAll in a grid through BlasonAdapter. Tapping one
 * opens BlasonActivity for that blason. The header is given the blasons title and icon.
 */
package k.androidapp.rois.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

import k.androidapp.rois.activities.adapters.BlasonAdapter;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.model.Blason;

/**
 * List blasons
 */
public class ListBlasonsActivity extends AbstractHeaderActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_listblasons);
	}

	private GridView getGrid()
	{
		return (GridView) findViewById(R.id.viewBlasons_blasons);
	}

	@Override
	protected void initActivity()
	{
		final String title = getResources().getString(R.string.blasons);
		setTitle(title);
		setIcon(R.drawable.sample_blason);
		final List<Blason> blasons = BlasonControler.findAll();
		final BlasonAdapter adapter = new BlasonAdapter(this, blasons);
		getGrid().setAdapter(adapter);

		getGrid().setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				final Intent intent = new Intent().setClass(getApplicationContext(), BlasonActivity.class);
				// The adapter's item id, not the grid position, is sent as blasonId, so
				// BlasonAdapter's getItemId has to return each blason's id.
				intent.putExtra("blasonId", id);
				startEndingActivity(intent);
			}
		});

	}
}
