/*
 * Checks the static controller lookups against the bundled kings database under Robolectric.
 * Before each test, an IntroActivity is built and handed to ObjectFactories. The controllers take
 * no database argument, so every lookup goes through that shared factory state. The tests cover
 * lookups by id, dynasty, blason, year, title and name, title joining, and the database being
 * reopened on every start.
 */
package k.androidapp.rois.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import k.androidapp.rois.activities.IntroActivity;
import k.androidapp.rois.controler.database.KingTable;
import k.androidapp.rois.model.AbstractModel;
import k.androidapp.rois.model.King;
import k.androidapp.rois.model.Quotation;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.db.KDataBase;

@RunWith(RobolectricTestRunner.class)
public class ControlerTest {

	private IntroActivity activity;

	@Before
	public void openData() {
		// get() without setup() skips the lifecycle callbacks, so the activity only serves as the
		// Context the factories need.
		activity = Robolectric.buildActivity(IntroActivity.class).get();
		// initializeObject has to run before any controller call, because the controllers read
		// ObjectFactories.getDataBase().
		ObjectFactories.initializeObject(activity);
		ObjectFactories.setContext(activity);
	}

	/**
	 * Names are kept in result order, so comparing against List.of checks the ordering as well as
	 * the members.
	 */
	private static List<String> names(List<King> kings) {
		List<String> names = new ArrayList<String>();
		for (King king : kings) {
			names.add(king.getName());
		}
		return names;
	}

	@Test
	public void theSplashCopiesAndOpensTheBundledDatabaseEachStart() throws Exception {
		KDataBase previous = ObjectFactories.getDataBase();
		// Each pass stands for one app start: close, then initialize again. The new KDataBase must
		// differ from the last one, the database file must exist on disk, and the dynasty table
		// must still hold 4 rows.
		for (int start = 0; start < 2; start++) {
			ObjectFactories.closeObjects();
			ObjectFactories.initializeObject(activity);
			assertNotSame(previous, ObjectFactories.getDataBase());
			assertTrue(activity.getDatabasePath("roisFrance_1.1.db").exists());
			assertEquals(4, DynastyControler.findAll().size());
			// The second pass compares against the instance opened by the first pass, not against
			// the one from setup.
			previous = ObjectFactories.getDataBase();
		}
	}

	@Test
	public void lookUpsById() {
		assertEquals("Louis XIV", KingControler.findKingById(9).getName());
		assertEquals("Bourbons", DynastyControler.findDynastyById(4).getName());
		assertEquals("Roi de Navarre", TitreControler.findTitre(4).getName());
		assertEquals("Clovis Ier", AuthorControler.findAuthorById(4).getName());
		assertEquals(1, QuotationControler.findQuotationById(1).getAuthorId());
		assertNotNull(BlasonControler.findBlasonById(3).getImg());
	}

	@Test
	public void lookUpsOfKings() {
		assertEquals(10, KingControler.findAll().size());
		assertEquals(List.of("Clovis Ier", "Dagobert Ier"), names(KingControler.findKingsByDynasty(1)));
		assertEquals(List.of("Charlemagne", "Louis Ier le Pieux"), names(KingControler.findKingsByBlason(1)));
		assertEquals(1, DynastyControler.findDynastiesByBlason(3).size());
	}

	@Test
	public void randomQuotationHasAnAuthorAndRandomBlasonAnImage() {
		Quotation quotation = QuotationControler.findRandom();
		assertNotNull(AuthorControler.findAuthorById(quotation.getAuthorId()));
		assertNotNull(BlasonControler.findRandom().getImg());
	}

	@Test
	public void yearSearchIncludesBothReignBounds() {
		// 814 returns two kings, so a year that ends one reign and starts the next matches both.
		// 1643 and 1715 both return Louis XIV and 1716 returns nothing, which shows both reign
		// bounds are inclusive.
		assertEquals(List.of("Charlemagne", "Louis Ier le Pieux"), names(KingControler.findKingsByYear(814)));
		assertEquals(List.of("Louis XIV"), names(KingControler.findKingsByYear(1643)));
		assertEquals(List.of("Louis XIV"), names(KingControler.findKingsByYear(1715)));
		assertTrue(KingControler.findKingsByYear(1716).isEmpty());
	}

	@Test
	public void titreSearchMatchesWholeIdsOnly() {
		King king = new King(new AbstractModel());
		king.setName("Roi d'essai");
		king.setStartDate("1");
		king.setEndDate("2");
		// Title ids are stored joined by "_#_", so this test king carries ids 3 and 17.
		king.setTitre("3_#_17");
		KingTable table = new KingTable();
		ObjectFactories.getDataBase().insertData(table, king);
		try {
			assertTrue(names(KingControler.findKingsByTitre(17)).contains("Roi d'essai"));
			assertTrue(names(KingControler.findKingsByTitre(3)).contains("Roi d'essai"));
			// Ids 1 and 7 both appear inside "17" as text, yet id 1 leaves out the test king and
			// id 7 finds nothing, so ids are compared as whole tokens.
			assertEquals(List.of("Clovis Ier", "Dagobert Ier", "Charlemagne", "Hugues Capet", "Philippe II Auguste"),
					names(KingControler.findKingsByTitre(1)));
			assertTrue(KingControler.findKingsByTitre(7).isEmpty());
		} finally {
			ObjectFactories.getDataBase().delete(table, king);
		}
	}

	@Test
	public void nameSearchMatchesAnywhereOrderedByName() {
		// "ouis" matches in the middle of names. The order is plain character order: in "Louis
		// I…", 'X' (88) sorts before 'e' (101), so "Louis IX" precedes "Louis Ier le Pieux", and
		// "XIV" precedes "XVI" because 'I' < 'V'.
		assertEquals(List.of("Louis IX", "Louis Ier le Pieux", "Louis XIV", "Louis XVI"),
				names(KingControler.findKingsByName("ouis")));
		assertTrue(KingControler.findKingsByName("Napoléon").isEmpty());
	}

	@Test
	public void titresAreJoinedWithThen() {
		assertEquals("Roi de France", TitreControler.findTitre("3"));
		// The String overload takes the stored "_#_" form and joins the title names with " puis ".
		assertEquals("Roi de France puis Roi des Français", TitreControler.findTitre("3_#_5"));
	}
}
