/*
 * Reads blason rows, each holding an image, either by id or all at once, and picks one of them
 * from the clock time.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.controler.database.BlasonTable;
import k.androidapp.rois.model.Blason;
import k.library.db.KObject;

public class BlasonControler extends AbstractControler
{
	public static Blason findBlasonById(long id)
	{
		KObject ko = getDataBase().getObjectWithID(id, new BlasonTable());
		return KObjToBlason(ko);
	}

	public static List<Blason> findAll()
	{
		ArrayList<KObject> list = getDataBase().getObjects(new BlasonTable());
		return KObjToBlasonList(list);
	}

	public static Blason findRandom()
	{
		List<Blason> res = findAll();
		// The current time in milliseconds modulo the row count gives the index, so a time of 1002
		// ms with 4 rows gives index 2. At least one row must exist, since a size of zero divides
		// by zero.
		long value = System.currentTimeMillis() % res.size();
		return res.get((int) value);
	}
}
