/*
 * Finds kings by id, dynasty, blason, name, reign year or title. Lookups by id, dynasty, blason
 * and name are column queries on the rois table. Filtering by year and by title loads every king
 * through findAll and tests each one in memory. Only findKingById and findAll return null when no
 * database is available; the other finders call the database directly.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.controler.database.Constants;
import k.androidapp.rois.controler.database.KingTable;
import k.androidapp.rois.model.King;
import k.library.db.KObject;

public class KingControler extends AbstractControler
{

	public static King findKingById(long id)
	{
		if (getDataBase() == null)
		{
			return null;
		} else
		{
			KObject ko = getDataBase()
					.getObjectWithID(id, new KingTable());
			return KObjToKing(ko);
		}
	}

	public static List<King> findAll()
	{
		if (getDataBase() == null)
		{
			return null;
		} else
		{
			ArrayList<KObject> list = getDataBase().getObjects(
					new KingTable());
			return KObjToKingList(list);
		}

	}

	public static List<King> findKingsByDynasty(long idDynasty)
	{
		ArrayList<KObject> list = getDataBase().getObjectsWithColumn(
				new KingTable(), Constants.dynastyId, idDynasty + "");
		return KObjToKingList(list);
	}

	public static List<King> findKingsByName(String name)
	{
		// The search term is wrapped in % wildcards, so "Louis" becomes "%Louis%", and the results
		// come back in name ASC order.
		ArrayList<KObject> list = getDataBase().getObjectsWithColumn(
				new KingTable(), Constants.name, "%" + name + "%", "name ASC");
		return KObjToKingList(list);
	}

	public static List<King> findKingsByYear(int year)
	{
		List<King> list = findAll();

		List<King> res = new ArrayList<King>();
		for (King k : list)
		{
			// Reign dates must be plain integer years, and both bounds are inclusive, so a reign
			// from 1515 to 1547 matches the year 1547.
			int start = Integer.parseInt(k.getStartDate());
			int end = Integer.parseInt(k.getEndDate());

			if (year >= start && year <= end)
				res.add(k);
		}
		return res;
	}

	public static List<King> findKingsByTitre(long idTitre)
	{
		List<King> res = findAll();
		// idTitres filter

		List<King> resultKings = new ArrayList<King>();
		String idsTitres[];
		for (King k : res)
		{
			// The titre column can hold several title ids joined by the separator: "3_#_7" splits
			// into 3 and 7, so an idTitre of 7 matches. A king is added once for each id in its
			// list that matches.
			if (k.getTitre().contains(Constants.separator))
			{
				idsTitres = k.getTitre().split(Constants.separator);
			} else
			{
				idsTitres = new String[1];
				idsTitres[0] = k.getTitre();
			}

			for (String s : idsTitres)
			{
				if (s.equals(String.valueOf(idTitre)))
				{
					resultKings.add(k);
				}
			}
		}
		return resultKings;
	}

	public static List<King> findKingsByBlason(long idBlason)
	{
		ArrayList<KObject> list = getDataBase().getObjectsWithColumn(
				new KingTable(), Constants.blason, idBlason + "");
		return KObjToKingList(list);
	}
}
