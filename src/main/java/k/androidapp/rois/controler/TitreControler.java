/*
 * Reads title rows and turns a separator-joined list of title ids into readable text.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.activities.R;
import k.androidapp.rois.controler.database.Constants;
import k.androidapp.rois.controler.database.TitreTable;
import k.androidapp.rois.model.Titre;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.db.KObject;

public class TitreControler extends AbstractControler
{
	public static List<Titre> findAll()
	{
		ArrayList<KObject> list = getDataBase().getObjects(new TitreTable());
		return KObjToTitreList(list);
	}

	/**
	 * Each id is looked up in order and the names are joined by the localized R.string.then word.
	 * For example, "2_#_5" gives the name of title 2, then that word, then the name of title 5.
	 * Every part must parse as a long.
	 */
	public static String findTitre(String ids)
	{
		String res = "";

		String tabIds[];
		if (ids.contains(Constants.separator))
		{
			tabIds = ids.split(Constants.separator);
		} else
		{
			tabIds = new String[1];
			tabIds[0] = ids;
		}

		for (int i = 0; i < tabIds.length; i++)
		{
			Titre titre = findTitre(Long.parseLong(tabIds[i]));
			res += titre.getName();

			// True for every id except the last, so no joining word is left at the end of the
			// result.
			if ((tabIds.length - i) > 1)
			{
				res += " "
						+ ObjectFactories.getContext().getResources()
								.getString(R.string.then) + " ";
			}
		}

		return res;
	}

	public static Titre findTitre(long id)
	{
		KObject ko = getDataBase().getObjectWithID(id, new TitreTable());
		return KObjToTitre(ko);
	}
}
