/*
 * Maps the dynasties table using the shared AbstractTable columns unchanged, and wraps each base
 * model read from a row in a Dynasty.
 */
package k.androidapp.rois.controler.database;

import android.database.Cursor;

import k.androidapp.rois.model.AbstractModel;
import k.androidapp.rois.model.Dynasty;
import k.library.db.KObject;

public class DynastyTable extends AbstractTable
{
	@Override
	public String getTable()
	{
		return Constants.dynastyTable;
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		return new Dynasty((AbstractModel) super.CreateObject(c));
	}
}
