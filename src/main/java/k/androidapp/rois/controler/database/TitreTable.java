/*
 * Maps the titres table, which holds an _id and a name per title, to Titre objects. These names
 * are what TitreControler joins into readable title text.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.Titre;
import k.library.db.KObject;
import k.library.db.KTable;

/**
 * Table pour Titre
 * 
 */
public class TitreTable extends KTable
{

	@Override
	public void createOwnColumn()
	{
		columns.add("_id");
		columns.add(Constants.name);
	}

	@Override
	public void createValues(KObject abstractObject, ContentValues values)
	{
		Titre model = (Titre) abstractObject;
		// Unlike the author and quotation tables, this table writes the id along with the name.
		values.put("_id", model.getId());
		values.put(Constants.name, model.getName());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		Titre model = new Titre();
		model.setId(c.getInt(findNumberByColumns("_id")));
		model.setName(c.getString(findNumberByColumns(Constants.name)));
		return model;
	}

	@Override
	public String getTable()
	{
		return Constants.titreTable;
	}
}
