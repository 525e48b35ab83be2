/*
 * Shows all titres from TitreControler.findAll in a list through TitreAdapter; tapping one opens
 * ListKingsActivity filtered by that titre.
 */
package k.androidapp.rois.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import k.androidapp.rois.activities.adapters.TitreAdapter;
import k.androidapp.rois.controler.TitreControler;
import k.androidapp.rois.model.Titre;

/**
 * list titles
 */
public class ListTitresActivity extends AbstractHeaderActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_listtitres);
	}

	private ListView getList()
	{
		return (ListView) findViewById(R.id.viewListTitre_list);
	}

	@Override
	protected void initActivity()
	{
		// set title
		final String title = getResources().getString(R.string.titres);
		setTitle(title);

		setIcon(R.drawable.img_lys);

		// initialiaze list
		final List<Titre> titres = TitreControler.findAll();
		final TitreAdapter adapter = new TitreAdapter(this, titres);
		getList().setAdapter(adapter);
		getList().setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				final Intent intent = new Intent().setClass(getApplicationContext(), ListKingsActivity.class);
				// The item id from TitreAdapter is sent as titreId, and the Titre type name tells
				// ListKingsActivity which extra to read; without it, TypeId.valueOf would throw on
				// a null name.
				intent.putExtra("titreId", id);
				intent.putExtra("typeId", TypeId.Titre.name());
				startEndingActivity(intent);
			}
		});
	}
}
