/*
 * Base for table mappers, where a subclass names its table and fills the column list in
 * createOwnColumn. The subclass also builds ContentValues from an object and builds an object from
 * the current cursor row. The constructor calls createOwnColumn before the subclass's field
 * initializers run, so that method cannot rely on them.
 */
package k.library.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

public abstract class KTable {

	public String table;
	public ArrayList<String> columns;

	public KTable(){
		createColumns();
	}
	
	private void createColumns() {
		columns = new ArrayList<String>();
		createOwnColumn();
	}
	
	public abstract void createOwnColumn();
	
	public String[] getColumns(){
		String[] result = new String[columns.size()];
		return columns.toArray(result);
	}
	
	/**
	 * Returns -1 for a column that is not listed. Otherwise it returns the position in the order
	 * createOwnColumn added the columns.
	 */
	public int findNumberByColumns(String column){
		return columns.indexOf(column);
	}
	
	public abstract void createValues(KObject object,ContentValues values);
	
	public ContentValues getValues(KObject object){
		ContentValues values = new ContentValues();
		this.createValues(object,values);
		return values;
	}
	
	public abstract KObject CreateObject(Cursor cursor);
	
	public abstract String getTable();
	
	/**
	 * Only the first row is converted, and any further rows are ignored.
	 */
	public KObject cursorToObject(Cursor cursor){
		if(cursor.getCount() == 0){
			cursor.close();
			return null;
		}
		else{
			cursor.moveToFirst();
			KObject obj = CreateObject(cursor);
			cursor.close();
			return obj;
		}
	}
	
	public ArrayList<KObject> cursorToObjects(Cursor cursor){
		// An empty cursor yields null rather than an empty list. The cursor is closed in both
		// cases.
		if(cursor.getCount() == 0){
			cursor.close();
			return null;
		}
		else{
			ArrayList<KObject> array = new ArrayList<KObject>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				KObject obj = CreateObject(cursor);
				array.add(obj);
				cursor.moveToNext();
			}
			cursor.close();
			return array;
		}
	}

}
