/*
 * Maps the quotations table, where each row is a sentence plus the _id of its author, to Quotation
 * objects.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.Quotation;
import k.library.db.KObject;
import k.library.db.KTable;

/**
 * Table pour Quotation
 * 
 */
public class QuotationTable extends KTable
{
	@Override
	public void createOwnColumn()
	{
		columns.add("_id");
		columns.add(Constants.authorId);
		columns.add(Constants.sentence);
	}

	@Override
	public void createValues(KObject abstractObject, ContentValues values)
	{
		// Only authorId and sentence are written; _id is not put into the values.
		Quotation q = (Quotation) abstractObject;
		values.put(Constants.authorId, q.getAuthorId());
		values.put(Constants.sentence, q.getSentence());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		Quotation quotation = new Quotation();
		quotation.setId(c.getInt(findNumberByColumns("_id")));
		quotation.setSentence(c.getString(findNumberByColumns(Constants.sentence)));
		// authorId is read as a long, while _id is read with getInt.
		quotation.setAuthorId(c.getLong(findNumberByColumns(Constants.authorId)));
		return quotation;
	}

	@Override
	public String getTable()
	{
		return Constants.quotationTable;
	}
}
