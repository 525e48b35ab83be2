/*
 * Lists kings chosen in one of five ways, picked in initActivity by the typeId extra: by dynasty,
 * blason, titre, name search or year search. Each path sets up the header (dynasty, icon, title,
 * title tap action) and hands the found kings to the ListKings component. The search paths make a
 * header tap reopen the search dialog, and its validate handler reruns a name or year search in
 * this same activity.
 */
package k.androidapp.rois.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.List;

import k.androidapp.rois.activities.actions.SearchDialogActions;
import k.androidapp.rois.activities.components.ListKings;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.KingControler;
import k.androidapp.rois.controler.TitreControler;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.King;
import k.androidapp.rois.model.Titre;

public class ListKingsActivity extends AbstractHeaderActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_listkings);
	}

	/**
	 * init king with blason
	 * 
	 * @param blasonId
	 */
	private void initByBlason(long blasonId)
	{
		// des-initiate dynasty
		setDynasty(-1);

		// find kings
		List<King> kings = KingControler.findKingsByBlason(blasonId);
		// The blason is read only for its image bytes, which become the header icon.
		Blason blason = BlasonControler.findBlasonById(blasonId);
		setIcon(blason.getImg());
		setTitle(getResources().getString(R.string.app_name));

		getList().addAdapterToList(kings);
	}

	/**
	 * set the list for the title
	 * 
	 * @param titreId
	 */
	private void initByTitre(long titreId)
	{
		// des-initiate dynasty
		setDynasty(-1);

		setIcon(R.drawable.icon_lys);

		List<King> kings = KingControler.findKingsByTitre(titreId);
		Titre titre = TitreControler.findTitre(titreId);

		setTitle(titre.getName());
		// Tapping the title opens the list of all titres.
		setTitleclick(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				final Intent intent = new Intent().setClass(getApplicationContext(), ListTitresActivity.class);
				startEndingActivity(intent);
			}
		});
		getList().addAdapterToList(kings);
	}

	/**
	 * init king with dynasty
	 * 
	 * @param dynastyId
	 */
	private void initByDynasty(long dynastyId)
	{
		// initialise dynasty
		setDynasty(dynastyId);
		// find kings
		List<King> kings = KingControler.findKingsByDynasty(dynastyId);
		getList().addAdapterToList(kings);
	}

	/**
	 * Search by the typed text; the title reads the search label, " : " and then the text.
	 */
	private void initByName(String name)
	{
		setTitle(getString(R.string.search) + " : " + name);
		// update list
		List<King> kings = KingControler.findKingsByName(name);
		initBySearch(kings);
	}

	/**
	 * Year search; e.g. 1515 gives the search label followed by " : 1515".
	 */
	private void initByYear(int year)
	{
		setTitle(getString(R.string.search) + " : " + year);

		// update list
		List<King> kings = KingControler.findKingsByYear(year);
		initBySearch(kings);
	}

	/**
	 * Shared tail of both searches: clears the dynasty with -1, sets the icon_loupe icon and makes
	 * a title tap reopen the search dialog.
	 */
	private void initBySearch(List<King> kings)
	{
		// des-initiate dynasty
		setDynasty(-1);

		// set icon
		setIcon(R.drawable.icon_loupe);

		// inititate clickTitle
		setTitleclick(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// showDialog builds the dialog once through onCreateDialog and reuses it on later
				// taps.
				showDialog(searchDialog);
			}
		});

		getList().addAdapterToList(kings);
	}

	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			case searchDialog:
				dialog = createSearchDialog();
				break;
			default:
				break;
		}

		// Any other id yields null, so no dialog is shown.
		return dialog;
	}

	@Override
	protected Dialog createSearchDialog()
	{
		return createSearchDialog(new SearchDialogActions()
		{
			@Override
			public void onValidClick(DialogInterface dialog, View view)
			{
				final RadioButton raN = (RadioButton) view.findViewById(R.id.dialogSearch_name);
				final RadioButton raY = (RadioButton) view.findViewById(R.id.dialogSearch_year);
				final EditText txt = (EditText) view.findViewById(R.id.dialogSearch_value);
				// If neither radio button is checked, nothing happens and the dialog stays open.
				if (raN.isChecked())
				{
					initByName(txt.getText().toString());
					dialog.cancel();
				}
				else if (raY.isChecked())
				{
					try
					{
						// Text that is not an int, e.g. "abc" or an empty field, throws
						// NumberFormatException; the catch shows the wrongYear toast and leaves
						// the dialog open for correction.
						int year = Integer.parseInt(txt.getText().toString());
						initByYear(year);
						dialog.cancel();
					}
					catch (Exception e)
					{
						Toast.makeText(getApplicationContext(), getString(R.string.wrongYear), Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	private ListKings getList()
	{
		return (ListKings) findViewById(R.id.viewListKings_list);
	}

	@Override
	protected void initActivity()
	{
		// valueOf needs the exact constant name, which senders supply with TypeId.X.name(); any
		// other string throws IllegalArgumentException.
		final TypeId type = TypeId.valueOf(getIntent().getExtras().getString("typeId"));
		switch (type)
		{
			case Dynasty:
				final long dynastyId = getIntent().getExtras().getLong("dynastyId");
				initByDynasty(dynastyId);
				break;
			case Blason:
				final long blasonId = getIntent().getExtras().getLong("blasonId");
				initByBlason(blasonId);
				break;
			case Titre:
				final long titreId = getIntent().getExtras().getLong("titreId");
				initByTitre(titreId);
				break;
			case SearchName:
				final String name = getIntent().getExtras().getString("searchValue");
				initByName(name);
				break;
			case SearchYear:
				// Year searches read searchValue as an int, while name searches read it as a
				// String, so the sender must store the matching type.
				final int year = getIntent().getExtras().getInt("searchValue");
				initByYear(year);
				break;
			default:
				break;
		}

	}

}
