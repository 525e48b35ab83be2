/*
 * Maps the blasons table, whose blason column holds raw image bytes, to Blason objects keyed by
 * _id.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.Blason;
import k.library.db.KObject;
import k.library.db.KTable;

/**
 * Table pour Blason
 * 
 */
public class BlasonTable extends KTable
{

	@Override
	public void createOwnColumn()
	{
		columns.add("_id");
		columns.add(Constants.blason);
	}

	@Override
	public void createValues(KObject abstractObject, ContentValues values)
	{
		Blason model = (Blason) abstractObject;
		values.put("_id", model.getId());
		values.put(Constants.blason, model.getImg());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		Blason b = new Blason();
		b.setId(c.getInt(findNumberByColumns("_id")));
		// The image is read with getBlob. The blason column of kings and dynasties uses the same
		// column name but holds an integer id instead.
		b.setImg(c.getBlob(findNumberByColumns(Constants.blason)));

		return b;
	}

	@Override
	public String getTable()
	{
		return Constants.blasonTable;
	}
}
