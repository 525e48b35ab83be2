/*
 * Column set and row mapping shared by the dynasty and king tables, which both store an id, name,
 * description, blason id, reign start and end, and a link. createOwnColumn lists the columns, and
 * createValues copies a model into ContentValues for writing. CreateObject reads a cursor row back
 * into a plain AbstractModel, which subclasses wrap in their own type.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.AbstractModel;
import k.library.db.KObject;
import k.library.db.KTable;

public abstract class AbstractTable extends KTable
{
	@Override
	public void createOwnColumn()
	{
		columns.add("_id");
		columns.add(Constants.name);
		columns.add(Constants.description);
		columns.add(Constants.blason);
		columns.add(Constants.startDate);
		columns.add(Constants.endDate);
		columns.add(Constants.lien);
	}

	@Override
	public void createValues(KObject abstractObject, ContentValues values)
	{
		AbstractModel model = (AbstractModel) abstractObject;
		values.put("_id", model.getId());
		values.put(Constants.name, model.getName());
		values.put(Constants.description, model.getDescription());
		values.put(Constants.blason, model.getBlason());
		values.put(Constants.startDate, model.getStartDate());
		values.put(Constants.endDate, model.getEndDate());
		values.put(Constants.lien, model.getLien());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		// Each cursor value is read at the position that findNumberByColumns gives for the column
		// name. Here blason is an integer id, not the image bytes kept in the blasons table.
		AbstractModel abstractModel = new AbstractModel();
		abstractModel.setId(c.getInt(findNumberByColumns("_id")));
		abstractModel.setName(c.getString(findNumberByColumns(Constants.name)));
		abstractModel.setDescription(c.getString(findNumberByColumns(Constants.description)));
		abstractModel.setBlason(c.getInt(findNumberByColumns(Constants.blason)));
		abstractModel.setStartDate(c.getString(findNumberByColumns(Constants.startDate)));
		abstractModel.setEndDate(c.getString(findNumberByColumns(Constants.endDate)));
		abstractModel.setLien(c.getString(findNumberByColumns(Constants.lien)));
		return abstractModel;
	}
}
