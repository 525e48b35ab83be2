/*
 * Tests of KDataBase's insert, update and delete calls on a fresh copy of the bundled database,
 * copied and opened before each test and closed after it. Every test therefore starts from the
 * same rows, and the expected ids and names depend on that content.
 */
package k.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k.androidapp.rois.controler.database.AuthorTable;
import k.androidapp.rois.controler.database.Constants;
import k.androidapp.rois.controler.database.QuotationTable;
import k.androidapp.rois.controler.database.TitreTable;
import k.androidapp.rois.model.Author;
import k.androidapp.rois.model.Titre;

/**
 * KDataBase's write calls, on a fresh copy of the app's bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class KDataBaseTest {

	private static final String NAME = "roisFrance_1.1.db";
	private KDataBase db;
	private final TitreTable titres = new TitreTable();

	@Before
	public void copyAndOpen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The helper takes a directory and a file name separately, so the database directory is
		// built from the path's parent plus a trailing slash.
		db = new KDataBase(context, context.getDatabasePath(NAME).getParent() + "/", NAME);
		// The copy has to exist before openDataBase can open it.
		db.createDataBase();
		db.openDataBase();
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * Returns null when no row has the id, which lets tests assert that a row was deleted.
	 */
	private String titre(long id) {
		Titre titre = (Titre) db.getObjectWithID(id, titres);
		return titre == null ? null : titre.getName();
	}

	@Test
	public void eachHelperKeepsItsOwnFile() {
		Context context = RuntimeEnvironment.getApplication();
		// Building a second helper for another file must not redirect the first one, which still
		// reopens its own file.
		new KDataBase(context, context.getDatabasePath(NAME).getParent() + "/", "other.db");
		db.close();
		db.openDataBase();
		assertEquals("Roi des Francs", titre(1));
	}

	@Test
	public void insertDataStoresTheNewRowIdOnTheObject() {
		Author author = new Author();
		author.setName("Suger");
		db.insertData(new AuthorTable(), author);
		// The new row gets id 5, the next row id after the bundled authors.
		assertEquals(5, author.getId());
		assertEquals("Suger", ((Author) db.getObjectWithID(5, new AuthorTable())).getName());
	}

	@Test
	public void insertDataWithIdKeepsTheGivenId() {
		Titre titre = new Titre();
		titre.setId(17);
		titre.setName("Dauphin");
		db.insertDataWithId(titres, titre);
		assertEquals("Dauphin", titre(17));
	}

	@Test
	public void updateRewritesTheObjectsRow() {
		Titre titre = (Titre) db.getObjectWithID(3, titres);
		titre.setName("Roi de France et de Navarre");
		db.update(titres, titre);
		assertEquals("Roi de France et de Navarre", titre(3));
		// Row 4 keeps its name, showing the update touched only the object's row.
		assertEquals("Roi de Navarre", titre(4));
	}

	@Test
	public void deleteByObjectByColumnsAndWholeTable() {
		db.delete(titres, (Titre) db.getObjectWithID(2, titres));
		assertNull(titre(2));
		assertEquals("Roi des Francs", titre(1));

		QuotationTable quotations = new QuotationTable();
		ArrayList<String> columns = new ArrayList<String>(List.of(Constants.authorId));
		// Columns and values are parallel lists, here deleting every quotation whose author id is
		// "2".
		db.delete(quotations, columns, new ArrayList<String>(List.of("2")));
		// No match yields null rather than an empty list, as does getObjects on an empty table.
		assertNull(db.getObjectsWithColumn(quotations, Constants.authorId, "2"));
		assertEquals(4, db.getObjects(quotations).size());

		// Deleting a whole table returns the number of rows removed, the four left after the
		// earlier delete.
		assertEquals(4, db.delete(quotations));
		assertNull(db.getObjects(quotations));
	}
}
