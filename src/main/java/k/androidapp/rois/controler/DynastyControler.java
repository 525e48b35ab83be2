/*
 * Finds dynasties by id, all at once, or by the blason id stored in each dynasty row, converting
 * the rows to Dynasty objects.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.controler.database.Constants;
import k.androidapp.rois.controler.database.DynastyTable;
import k.androidapp.rois.model.Dynasty;
import k.library.db.KObject;

public class DynastyControler extends AbstractControler
{

	public static Dynasty findDynastyById(long id)
	{
		KObject ko = getDataBase().getObjectWithID(id, new DynastyTable());
		return KObjToDynasty(ko);
	}

	public static List<Dynasty> findAll()
	{
		// Only findAll checks for a missing database, and it returns null in that case rather than
		// an empty list, so callers must handle both.
		if (getDataBase() == null)
		{
			return null;
		} else
		{
			ArrayList<KObject> list = getDataBase().getObjects(
					new DynastyTable());
			return KObjToDynastyList(list);
		}

	}

	public static List<Dynasty> findDynastiesByBlason(long idBlason)
	{
		ArrayList<KObject> list = getDataBase().getObjectsWithColumn(
				new DynastyTable(), Constants.blason, idBlason + "");
		return KObjToDynastyList(list);
	}
}
