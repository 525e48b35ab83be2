/*
 * Opens each screen of the app under Robolectric with the intents the app itself sends, using the
 * data that ObjectFactories sets up. Each test checks what a screen shows and which activity or
 * intent a tap starts. openHome prepares the data and the dynasty list before every test. The
 * static helpers build an activity from an intent and run the main looper, take the next started
 * intent, click views or list rows, and read texts, bitmap heights and WebView HTML. The expected
 * names, counts and ids all come from that data set.
 */
package k.androidapp.rois.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.util.DrawableUtils;

/**
 * The app's screens, each opened with the intent the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The dynasty list opened by openHome, also used as the activity that opens the menu and the
	 * search dialog.
	 */
	private ListDynastiesActivity home;

	@Before
	public void openHome() {
		// As the splash does: open the data, then show the dynasty list.
		ActivityController<ListDynastiesActivity> controller = Robolectric.buildActivity(ListDynastiesActivity.class).create();
		// initializeObject takes the created activity as its argument, so create must run first;
		// start, resume and visible follow once it returns.
		ObjectFactories.initializeObject(controller.get());
		home = controller.start().resume().visible().get();
		idle();
	}

	/**
	 * Runs the tasks due on the main looper, so posted work, started activities and toasts are in
	 * place before the assertions.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() takes the activity through its lifecycle to visible, then the looper runs; the
	 * intent may be null for screens that read no extras.
	 */
	static <T extends Activity> T show(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/**
	 * Takes the next recorded start off the application, or returns null when none is left.
	 */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Shows the activity that the app has just started, after checking its class. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = next();
		// Fails here, before the screen is built, when the app started another activity; with no
		// start at all, the null intent throws instead.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return show(type, intent);
	}

	static void click(View view) {
		// performClick must return true, which shows that a click listener was attached.
		assertTrue(view.performClick());
		idle();
	}

	static void clickItem(AdapterView<?> list, int position) {
		// Goes through the list's item click listener with the row view, position and adapter id,
		// as a tap would; getChildAt gives only the laid-out rows, so position must be one of
		// them.
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
		idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int height(ImageView view) {
		// Assumes the image holds a BitmapDrawable; the bitmap height shows how the screen scaled
		// the picture.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight();
	}

	/** The HTML a WebView was given, which loadDataWithBaseURL takes as it is. */
	static String html(Activity activity, int id) {
		return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Builds an intent with one long extra, the form in which the screens read ids.
	 */
	static Intent intent(Class<?> type, String key, long value) {
		return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
	}

	/**
	 * A king list filtered by dynasty; typeId tells the list which extra holds its key.
	 */
	private ListKingsActivity kingsOf(long dynastyId) {
		return show(ListKingsActivity.class, intent(ListKingsActivity.class, "dynastyId", dynastyId)
				.putExtra("typeId", TypeId.Dynasty.name()));
	}

	private ListView kingList(Activity activity, int id) {
		// The list lives inside an included component, so it is looked up within the container
		// view.
		return (ListView) activity.findViewById(id).findViewById(R.id.componentListKings_list);
	}

	private static View bottomItem(Activity activity, int bar, int index) {
		// The item view at that index in the bar's content row.
		return ((ViewGroup) activity.findViewById(bar).findViewById(R.id.bottombar_content)).getChildAt(index);
	}

	@Test
	public void splashShowsAQuotationAndABlasonThenTheDynasties() throws Exception {
		// The splash reads no extras, so its intent is null.
		IntroActivity intro = show(IntroActivity.class, null);
		assertFalse(text(intro, R.id.viewIntro_text).isEmpty());
		assertFalse(text(intro, R.id.viewIntro_author).isEmpty());
		// The blason bitmap is expected to be 2 × 72 = 144 pixels high.
		assertEquals(2 * 72, height((ImageView) intro.findViewById(R.id.viewIntro_img)));
		Intent started = null;
		// Polls in real time for up to 6 seconds, since the splash moves on by itself after about
		// 3.5 seconds; the loop stops at the first recorded start.
		for (int waited = 0; started == null && waited < 6000; waited += 100) {
			Thread.sleep(100);
			started = next();
		}
		// If no start came within 6 seconds, started is null and this line throws.
		assertEquals(ListDynastiesActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void dynastyGridOpensTheDynasty() {
		AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.viewMain_dynasties);
		// Four dynasties in the data; Capétiens is at position 2, and its button opens dynasty id
		// 3, as recycledRowsShowTheirOwnItem also checks.
		assertEquals(4, grid.getChildCount());
		View capetiens = grid.getChildAt(2);
		assertEquals("Capétiens", ((TextView) capetiens.findViewById(R.id.squareButton_button)).getText().toString());
		click(capetiens.findViewById(R.id.squareButton_button));
		DynastyActivity dynasty = follow(DynastyActivity.class);
		// The screen title is the dynasty's full name, longer than the grid's label.
		assertEquals("Capétiens directs", text(dynasty, R.id.viewDynasty_title));
	}

	@Test
	public void dynastyScreenLinksToItsBlasonPageAndKings() {
		// Dynasty 4 has blason 3, so the blason is shown and links to that blason.
		DynastyActivity dynasty = show(DynastyActivity.class, intent(DynastyActivity.class, "dynastyId", 4));
		ImageView blason = (ImageView) dynasty.findViewById(R.id.viewDynasty_blason);
		assertEquals(View.VISIBLE, blason.getVisibility());
		// 250 is the height the dynasty screen gives its blason bitmap.
		assertEquals(250, height(blason));
		click(blason);
		assertEquals(3, next().getLongExtra("blasonId", 0));
		assertTrue(html(dynasty, R.id.viewDynasty_description).contains("le plus célèbre représentant"));

		// Bottom item 0 opens the dynasty's web page; item 1 opens its kings and finishes the
		// dynasty screen.
		click(bottomItem(dynasty, R.id.viewDynasty_bottombar, 0));
		Intent more = next();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://fr.wikipedia.org/wiki/Maison_de_Bourbon", more.getData().toString());

		click(bottomItem(dynasty, R.id.viewDynasty_bottombar, 1));
		ListKingsActivity kings = follow(ListKingsActivity.class);
		assertTrue(dynasty.isFinishing());
		assertEquals("Bourbons", text(kings, R.id.actionbar_title));
		assertEquals(3, kingList(kings, R.id.viewListKings_list).getAdapter().getCount());
	}

	@Test
	public void dynastyWithoutBlasonKeepsItsBlasonHidden() {
		// Dynasty 1 has no blason id above 0, so its image stays GONE.
		DynastyActivity dynasty = show(DynastyActivity.class, intent(DynastyActivity.class, "dynastyId", 1));
		assertEquals("Mérovingiens", text(dynasty, R.id.viewDynasty_title));
		assertEquals(View.GONE, dynasty.findViewById(R.id.viewDynasty_blason).getVisibility());
	}

	@Test
	public void kingListByDynastyOpensKingsAndItsHeaderOpensTheDynasty() {
		// Dynasty 2 has two kings, and the first row is king 3.
		ListKingsActivity kings = kingsOf(2);
		ListView list = kingList(kings, R.id.viewListKings_list);
		assertEquals(2, list.getAdapter().getCount());
		clickItem(list, 0);
		assertEquals(3, follow(KingActivity.class).getIntent().getLongExtra("kingId", 0));

		// The header of a dynasty's king list leads back to that dynasty.
		click(kings.findViewById(R.id.titleKing_layout));
		assertEquals(2, follow(DynastyActivity.class).getIntent().getLongExtra("dynastyId", 0));
	}

	@Test
	public void kingListByBlason() {
		// With typeId Blason, the list reads blasonId instead of dynastyId.
		ListKingsActivity kings = show(ListKingsActivity.class, intent(ListKingsActivity.class, "blasonId", 2)
				.putExtra("typeId", TypeId.Blason.name()));
		assertEquals(3, kingList(kings, R.id.viewListKings_list).getAdapter().getCount());
	}

	@Test
	public void titreListOpensItsKingsWhoseHeaderGoesBackToTheTitres() {
		ListTitresActivity titres = show(ListTitresActivity.class, null);
		ListView list = (ListView) titres.findViewById(R.id.viewListTitre_list);
		assertEquals(5, list.getAdapter().getCount());
		// Row 4 shows the titre name without the cedilla: Français is shown as Francais.
		assertEquals("Roi des Francais", ((TextView) list.getChildAt(4)).getText().toString());
		// Row 2 is Roi de France, held by five kings; opening it finishes the titre list.
		clickItem(list, 2);
		ListKingsActivity kings = follow(ListKingsActivity.class);
		assertTrue(titres.isFinishing());
		assertEquals("Roi de France", text(kings, R.id.actionbar_title));
		assertEquals(5, kingList(kings, R.id.viewListKings_list).getAdapter().getCount());

		// The header of a list by titre leads back to the titre list.
		click(kings.findViewById(R.id.titleKing_layout));
		follow(ListTitresActivity.class);
	}

	@Test
	public void kingScreenShowsTheKing() {
		// King 8: the titles are joined with "puis", life and reign are shown as start - end
		// years, and the dynasty name is in the header bar.
		KingActivity king = show(KingActivity.class, intent(KingActivity.class, "kingId", 8));
		assertEquals("Henri IV", text(king, R.id.viewKing_Name));
		assertEquals("Roi de Navarre puis Roi de France", text(king, R.id.viewKing_titreValue));
		assertEquals("1553 - 1610", text(king, R.id.viewKing_lifeValue));
		assertEquals("1589 - 1610", text(king, R.id.viewKing_reignValue));
		assertEquals("Bourbons", text(king, R.id.actionbar_title));
		// The portrait bitmap is expected to be 2 × 60 = 120 pixels high.
		assertEquals(2 * 60, height((ImageView) king.findViewById(R.id.viewKing_Img)));
		assertTrue(html(king, R.id.viewKing_Remember).contains("Il signe l'édit de Nantes en 1598."));

		// The king's blason row opens blason 3, and bottom item 0 opens his web page.
		click(king.findViewById(R.id.viewKing_blasonValue));
		assertEquals(3, next().getLongExtra("blasonId", 0));
		click(bottomItem(king, R.id.viewKing_bottombar, 0));
		assertEquals("https://fr.wikipedia.org/wiki/Henri_IV_(roi_de_France)", next().getData().toString());
	}

	@Test
	public void kingWithoutBlasonHidesTheBlasonAndAnUnknownKingShowsAnError() {
		// King 1 has no blason, so the whole blason row is GONE.
		KingActivity clovis = show(KingActivity.class, intent(KingActivity.class, "kingId", 1));
		assertEquals(View.GONE, clovis.findViewById(R.id.viewKing_blasonLayout).getVisibility());

		// There is no king 99, so the screen shows the errorKing toast.
		show(KingActivity.class, intent(KingActivity.class, "kingId", 99));
		assertEquals(home.getString(R.string.errorKing), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recycledRowsShowTheirOwnItem() {
		BaseAdapter dynasties = (BaseAdapter) ((AdapterView<?>) home.findViewById(R.id.viewMain_dynasties)).getAdapter();
		// Row 0's view is passed as convertView, so the adapter reuses it for row 2; its text and
		// its click must then belong to row 2, which is dynasty id 3.
		View capetiens = dynasties.getView(2, dynasties.getView(0, null, null), null);
		TextView button = (TextView) capetiens.findViewById(R.id.squareButton_button);
		assertEquals("Capétiens", button.getText().toString());
		click(button);
		assertEquals(3, next().getLongExtra("dynastyId", 0));

		ListView titres = (ListView) show(ListTitresActivity.class, null).findViewById(R.id.viewListTitre_list);
		// The same reuse check for the titre list: row 0's view is reused for row 4.
		View titre = titres.getAdapter().getView(4, titres.getAdapter().getView(0, null, titres), titres);
		assertEquals("Roi des Francais", ((TextView) titre).getText().toString());

		AdapterView<?> blasons = (AdapterView<?>) show(ListBlasonsActivity.class, null).findViewById(R.id.viewBlasons_blasons);
		View blason = blasons.getAdapter().getView(2, blasons.getAdapter().getView(0, null, blasons), blasons);
		// The reused blason row must show the same pixels as blason 3 decoded from its stored
		// bytes.
		Bitmap third = ((BitmapDrawable) DrawableUtils.getDrawable(BlasonControler.findBlasonById(3).getImg())).getBitmap();
		assertTrue(((BitmapDrawable) ((ImageView) blason.findViewById(R.id.adapterBlason_img)).getDrawable()).getBitmap().sameAs(third));
	}

	@Test
	public void blasonScreenShowsItsKings() {
		BlasonActivity blason = show(BlasonActivity.class, intent(BlasonActivity.class, "blasonId", 1));
		// Blason 1 has two kings, and its second row is king 4.
		assertEquals(2 * 72, height((ImageView) blason.findViewById(R.id.viewBlason_img)));
		ListView list = kingList(blason, R.id.viewBlason_listKings);
		assertEquals(2, list.getAdapter().getCount());
		clickItem(list, 1);
		assertEquals(4, follow(KingActivity.class).getIntent().getLongExtra("kingId", 0));
	}

	@Test
	public void blasonGridOpensTheBlason() {
		ListBlasonsActivity blasons = show(ListBlasonsActivity.class, null);
		AdapterView<?> grid = (AdapterView<?>) blasons.findViewById(R.id.viewBlasons_blasons);
		// Three blasons; tapping row 1 opens blason 2 and finishes the grid screen.
		assertEquals(3, grid.getChildCount());
		clickItem(grid, 1);
		assertEquals(2, follow(BlasonActivity.class).getIntent().getLongExtra("blasonId", 0));
		assertTrue(blasons.isFinishing());
	}

	@Test
	public void quotationsShowTheirAuthors() {
		QuotationActivity quotations = show(QuotationActivity.class, null);
		ListView list = (ListView) quotations.findViewById(R.id.viewQuotations_list);
		// Six quotations; each row shows the sentence and its author's name.
		assertEquals(6, list.getAdapter().getCount());
		View first = list.getChildAt(0);
		assertEquals("Paris vaut bien une messe.", ((TextView) first.findViewById(R.id.adapterQuotation_text)).getText().toString());
		assertEquals("Henri IV", ((TextView) first.findViewById(R.id.adapterQuotation_author)).getText().toString());
	}

	@Test
	public void contactFormChecksThenSendsTheMail() {
		MailActivity mail = show(MailActivity.class, null);
		View send = mail.findViewById(R.id.mailSender_send);
		// An empty subject is refused first, then an empty message; no intent starts until both
		// are filled in.
		click(send);
		assertEquals("Veuillez saisir un sujet !", ShadowToast.getTextOfLatestToast());
		((EditText) mail.findViewById(R.id.mailSender_subject)).setText("Erreur");
		click(send);
		assertEquals("Veuillez saisir un message !", ShadowToast.getTextOfLatestToast());
		assertNull(next());

		((EditText) mail.findViewById(R.id.mailSender_content)).setText("Une date est fausse.");
		click(send);
		// The mail goes out through a chooser that wraps an ACTION_SEND intent; the subject gets
		// the app's prefix, and the form then finishes.
		Intent chooser = next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("Rois de France : Erreur", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.isFinishing());
	}

	/** The rows of the menu that drops down from the header's menu button. */
	private static ListView openMenu(Runnable opener) {
		// The opener only asks for the menu; the popup exists after the looper runs, as the newest
		// window root.
		opener.run();
		idle();
		String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
		View popup = WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]);
		return (ListView) popup.findViewById(R.id.list_action);
	}

	@Test
	public void headerMenuOpensEachScreen() {
		ListView menu = openMenu(() -> home.findViewById(R.id.actionbar_item).performClick());
		// The expected screen for each of the six menu rows, in order. Row 4 starts no activity,
		// and after the loop the latest dialog must be showing.
		Class<?>[] screens = { ListDynastiesActivity.class, ListBlasonsActivity.class, ListTitresActivity.class,
				QuotationActivity.class, null, MailActivity.class };
		assertEquals(6, menu.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			// Each row view is clicked directly, and click requires a listener on it.
			click(menu.getAdapter().getView(i, null, menu));
			if (screens[i] != null) {
				assertEquals(screens[i].getName(), next().getComponent().getClassName());
			}
		}
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void menuKeyOpensTheHeaderMenu() {
		// The menu key, released on the dynasty list, opens the same drop-down, whose first row is
		// allDynasties.
		ListView menu = openMenu(() -> home.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
		assertEquals(home.getString(R.string.allDynasties),
				((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.listItemMenuLabel)).getText().toString());
	}

	private static Dialog search(Activity activity, boolean byYear, String value) {
		// Opens the search dialog by its id, switches to year search if asked, types the value and
		// presses the positive button; the dialog is returned so a test can check whether it
		// stayed open.
		activity.showDialog(AbstractHeaderActivity.searchDialog);
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (byYear) {
			((RadioButton) dialog.findViewById(R.id.dialogSearch_year)).setChecked(true);
		}
		((EditText) dialog.findViewById(R.id.dialogSearch_value)).setText(value);
		click(((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
		return dialog;
	}

	@Test
	public void searchDialogSearchesByNameOrYear() {
		// By name, "ouis" matches four kings, and the header shows the query.
		search(home, false, "ouis");
		ListKingsActivity byName = follow(ListKingsActivity.class);
		assertEquals("Rechercher : ouis", text(byName, R.id.actionbar_title));
		assertEquals(4, kingList(byName, R.id.viewListKings_list).getAdapter().getCount());

		// By year, the value is passed as an int extra; 814 matches two kings.
		search(home, true, "814");
		ListKingsActivity byYear = follow(ListKingsActivity.class);
		assertEquals(814, byYear.getIntent().getIntExtra("searchValue", 0));
		assertEquals(2, kingList(byYear, R.id.viewListKings_list).getAdapter().getCount());
	}

	@Test
	public void aYearThatIsNotANumberKeepsTheDialogOpen() {
		// A year that does not parse shows wrongYear, keeps the dialog open and starts nothing.
		Dialog dialog = search(home, true, "Louis");
		assertEquals(home.getString(R.string.wrongYear), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertNull(next());
	}

	@Test
	public void searchResultHeaderSearchesAgainInPlace() {
		// The header of a search result list opens the search dialog, and a new search there
		// reloads this same list instead of starting an activity.
		ListKingsActivity kings = show(ListKingsActivity.class, new Intent(home, ListKingsActivity.class)
				.putExtra("typeId", TypeId.SearchName.name()).putExtra("searchValue", "Louis"));
		click(kings.findViewById(R.id.titleKing_layout));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RadioButton) dialog.findViewById(R.id.dialogSearch_year)).setChecked(true);
		((EditText) dialog.findViewById(R.id.dialogSearch_value)).setText("1643");
		click(((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
		assertNull(next());
		assertFalse(dialog.isShowing());
		// A year search for 1643 leaves one king, and the title shows the new value.
		assertEquals("Rechercher : 1643", text(kings, R.id.actionbar_title));
		ListView list = kingList(kings, R.id.viewListKings_list);
		assertEquals(1, list.getAdapter().getCount());
		assertNotNull(list.getAdapter().getItem(0));
	}
}
