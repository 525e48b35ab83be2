/*
 * Maps the authors table, which has only an _id and a name per row, to Author objects, and names
 * that table through getTable.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.Author;
import k.library.db.KObject;
import k.library.db.KTable;

public class AuthorTable extends KTable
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
		// Only the name is written; _id is not put into the values, although CreateObject reads it
		// back.
		Author author = (Author)abstractObject;
		values.put(Constants.name, author.getName());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		Author author = new Author();
		author.setId(c.getInt(findNumberByColumns("_id")));
		author.setName(c.getString(findNumberByColumns(Constants.name)));
		return author;
	}

	@Override
	public String getTable()
	{
		return Constants.authorTable;
	}
	
}
