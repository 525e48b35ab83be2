package k.library.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves a prebuilt SQLite file copied from an asset with the same name as dbName. openDataBase
 * must be called before any query, insert, update or delete, because myDataBase is only set there.
 */
public class KDataBase extends SQLiteOpenHelper {

	// Directory that holds the database file.
	private String dbPath;

	private String dbName;

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public KDataBase(Context context, String dbPath, String dbName) {

		// Version is fixed at 1 and onCreate/onUpgrade do nothing; the schema comes entirely from
		// the asset file.
		super(context, dbName, null, 1);
		this.dbName = dbName;
		this.dbPath = dbPath;
		this.myContext = context;
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database. An existing database is removed first.
	 * */
	public void createDataBase() throws IOException {

		// An existing file is removed, so every call replaces local data with a fresh asset copy.
		boolean dbExist = checkDataBase();

		if (dbExist) {
			removeDataBase();
		}

		// By calling this method and empty database will be created into
		// the default system path
		// of your application so we are going to be able to overwrite that
		// database with our database.
		this.getReadableDatabase();

		try {

			copyDataBase();

		} catch (IOException e) {

			// A copy failure surfaces as Error, not IOException, so callers catching IOException
			// will not see it.
			throw new Error("Error copying database");

		}

	}

	/**
	 * Check if the database already exist.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			// Plain concatenation, so dbPath must end with a path separator.
			String myPath = dbPath + dbName;
			// Opening is only a probe. Any SQLiteException, whether the file is absent or
			// unreadable, reports false.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}
	
	public void insertData(KTable table, KObject object){
		ContentValues val = new ContentValues();
		table.createValues(object, val);
		// insert returns -1 on failure, and that value is then stored as the object's id.
		long id = myDataBase.insert(table.getTable(), null, val);
		object.setId(id);
	}
	
	/**
	 * The row id comes from whatever createValues puts in the values; nothing is written back to
	 * the object.
	 */
	public void insertDataWithId(KTable table, KObject object){
		ContentValues val = new ContentValues();
		table.createValues(object, val);
		myDataBase.insert(table.getTable(), null, val);
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering ByteStream.
	 * */
	private void copyDataBase() throws IOException {

		// Path to the just created empty db
		String outFileName = dbPath + dbName;

		// Open your local db as the input stream and the empty db as the output stream; both
		// are closed whether the copy succeeds or fails.
		try (InputStream myInput = myContext.getAssets().open(dbName);
				OutputStream myOutput = new FileOutputStream(outFileName)) {

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		}

	}

	private void removeDataBase() throws IOException {

		// Path to the existing db
		String myPath = dbPath + dbName;

		// Delete the existing db
		myContext.deleteDatabase(myPath);

	}

	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = dbPath + dbName;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

	}
	
	public void delete(KTable table, KObject object) {
	    // The id is a long, so the clause is a numeric literal such as "_id=42".
	    String where = ConstantValues._ID + "=" + object.getId();
	    myDataBase.delete(table.getTable(), where, null);
	  }
	
	public void delete(KTable mDbHelper, ArrayList<String> columns, ArrayList<String> values){
		String[] ins = new String[values.size()];
		String[] params = values.toArray(ins);
		String whereClause = "";
		String[] whereArgs = new String[columns.size()];
		// For columns a and b this builds "a = ? AND b = ?". Values are matched by index, so
		// values needs at least as many entries as columns. With empty lists the clause is empty
		// and every row is deleted.
		for (int i = 0; i < columns.size(); i++){
			whereClause+= columns.get(i)+" = ?";
			whereArgs[i] = String.valueOf(values.get(i));
			if(i<columns.size() -1)
				whereClause+= " AND ";
		}
		myDataBase.delete(mDbHelper.getTable(), whereClause, whereArgs);
	}

	public void update(KTable table, KObject object) {
	    ContentValues val = new ContentValues();
	    table.createValues(object, val);
	    String where = ConstantValues._ID + "=" + object.getId();
	    myDataBase.update(table.getTable(), val, where, null);
	  }
	
	/**
	 * A null where clause deletes every row; returns the number removed.
	 */
	public int delete(KTable table){
		return myDataBase.delete(table.getTable(), null, null);
	}

	/**
	 * Closes the handle from openDataBase as well as the helper's own.
	 */
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	public KObject getObjectWithID(long id, KTable itable){
		return getObjectWithColumn(itable, ConstantValues._ID, id+"");
	}
	
	public KObject getObjectWithColumn(KTable itable, String column, String value){
		return getObjectWithColumn(itable,column, value, null);
	}
	
	public ArrayList<KObject> getObjectsWithColumn(KTable itable, String column, String value){
		return getObjectsWithColumn(itable,column, value,null);
	}
	
	public KObject getObjectWithColumn(KTable itable, String column, String value, String order){
		// LIKE, not '=', so % and _ in value act as wildcards, and ASCII letters match
		// case-insensitively; "a%" matches "abc".
		String where = column + " LIKE ?";
		Cursor cursor = myDataBase.query(itable.getTable(), itable.getColumns(), where, new String[] { String.valueOf(value) }, null, null, order);
		// Only the first matching row is returned, or null if none match.
		return itable.cursorToObject(cursor);
	}
	
	public KObject getObjectWithColumn(KTable itable, String column, String value, String groupby, String order){
		String where = column + " LIKE ?";
		Cursor cursor = myDataBase.query(itable.getTable(),itable.getColumns(), where, new String[] { String.valueOf(value) }, groupby, null, order);
		return itable.cursorToObject(cursor);
	}
	
	public ArrayList<KObject> getObjectsWithColumn(KTable itable, String column, String value , String order){
		return getObjectsWithColumn(itable, column, value, null, order);
	}
	
	public ArrayList<KObject> getObjectsWithColumn(KTable itable, String column, String value , String groupby, String order){
		String where = column + " LIKE ?";
		Cursor cursor = myDataBase.query(itable.getTable(),itable.getColumns(), where, new String[] { String.valueOf(value) }, groupby, null, order);
		// Returns null, not an empty list, when nothing matches.
		return itable.cursorToObjects(cursor);
	}
	
	/**
	 * Both id and locale must match, each through LIKE.
	 */
	public KObject getObjectWithID(long id, String locale, KTable itable){
		ArrayList<String> columns = new ArrayList<String>();
		columns.add(ConstantValues._ID);
		columns.add(ConstantValues.locale);
		ArrayList<String> values = new ArrayList<String>();
		values.add(id+"");
		values.add(locale);
		return getObjectWithColumns(itable,columns,values);
	}
	
	public ArrayList<KObject> getObjectsWithColumns(KTable itable, ArrayList<String> columns, ArrayList<String> values, String order){
		return getObjectsWithColumns(itable, columns, values,null, order);
	}
	
	public ArrayList<KObject> getObjectsWithColumns(KTable itable, ArrayList<String> columns, ArrayList<String> values, String groupBy, String order){
		String where = "";
		String[] whereArgs = new String[columns.size()];
		for (int i = 0; i < columns.size(); i++){
			where+= columns.get(i)+" LIKE ?";
			// Same pairing by index as delete. With empty lists the where is empty and every row
			// is returned.
			whereArgs[i] = String.valueOf(values.get(i));
			if(i < columns.size() -1)
				where+= " AND ";
		}
		Cursor cursor = myDataBase.query(itable.getTable(),itable.getColumns(), where, whereArgs, groupBy, null, order);
		return itable.cursorToObjects(cursor);
	}
	
	public ArrayList<KObject> getObjectsWithColumns(KTable itable, ArrayList<String> columns, ArrayList<String> values){
		return getObjectsWithColumns(itable, columns, values, null);
	}


	public KObject getObjectWithColumns(KTable itable, ArrayList<String> columns, ArrayList<String> values){
		ArrayList<KObject> res = getObjectsWithColumns(itable, columns, values,null);
		// Keeps only the first match, or null when there are none.
		if(res!=null && res.size() >= 1)
			return res.get(0);
		return null;
	}
	
	public ArrayList<KObject> getObjects(KTable itable){
		return getObjects(itable, null, null);
	}
	
	public ArrayList<KObject> getObjects(KTable itable, String groupBy, String order){
		Cursor cursor = myDataBase.query(itable.getTable(), itable.getColumns(), null ,null, groupBy, null, order);
		return itable.cursorToObjects(cursor);
	}

	public ArrayList<KObject> getObjects(KTable table, String locale) {
		return getObjectsWithColumn(table, ConstantValues.locale, locale);
	}


}
