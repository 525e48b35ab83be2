/*
 * Exercises ListWordsActivity through Words, which records every callback in fields the tests
 * read, and KAbstractActivity through the empty Screen subclass. Robolectric's main looper holds
 * posted work until idle() runs it, so the tests call idle() after setup and after clicks, before
 * reading dialogs or views. ShadowDialog and ShadowToast give access to the latest dialog and
 * toast, and the shadow notification manager to posted notifications.
 */
package k.library.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import k.library.adapters.StringAdapter;
import k.library.examples.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivitiesTest {

	/** A caller's word list: the part that ListWordsActivity leaves to its subclass. */
	public static class Words extends ListWordsActivity {
		/**
		 * These fields keep the arguments of the last callback. selected starts at -1 so a test
		 * can tell that no word was picked.
		 */
		String letter;
		Object[] search;
		long selected = -1;

		@Override
		public String getSearchDialogTitle() {
			return "Chercher";
		}

		@Override
		protected BaseAdapter getWords(ArrayList l) {
			return new StringAdapter(this, l);
		}

		@Override
		protected void search(String s, boolean beginWith, boolean endWith, boolean content, boolean in) {
			search = new Object[] { s, beginWith, endWith, content, in };
		}

		@Override
		protected void selectLetter(String l) {
			letter = l;
			// The header text comes from changeString; for 'a' the first test expects " A
			// bcdefghijklmnopqrstuvwxyz".
			getText().setText(changeString(l.charAt(0)));
		}

		@Override
		protected void selectedWord(long wordIndex) {
			selected = wordIndex;
		}

		@Override
		protected ArrayList<String> getSortList() {
			// The search dialog's sort spinner is filled from this list, which is why its adapter
			// count is 2.
			return new ArrayList<String>(List.of("Alphabétique", "Longueur"));
		}
	}

	public static class Screen extends KAbstractActivity {
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Words words() {
		// setup() runs create, start and resume; idle() then flushes posted work, after which
		// letter already holds "a" with no user action.
		Words words = Robolectric.buildActivity(Words.class).setup().get();
		idle();
		return words;
	}

	@Test
	public void headerStartsOnATheAlphabetPicksALetter() {
		Words words = words();
		assertEquals("a", words.letter);
		assertEquals(" A bcdefghijklmnopqrstuvwxyz", words.getText().getText().toString());
		assertNotNull(words.getText().getTypeface());

		// Tapping the header opens the alphabet dialog. It is fetched only after idle() so the
		// dialog has been shown.
		assertTrue(words.getText().performClick());
		idle();
		Dialog alphabet = ShadowDialog.getLatestDialog();
		AdapterView<?> grid = (AdapterView<?>) alphabet.findViewById(R.id.alphabetScreenGrid);
		assertEquals(26, grid.getAdapter().getCount());
		assertEquals("c", grid.getAdapter().getItem(2));
		// Position 2 maps to "c". The click both calls selectLetter and dismisses the dialog.
		grid.performItemClick(null, 2, 2);
		assertEquals("c", words.letter);
		assertFalse(alphabet.isShowing());
	}

	@Test
	public void searchButtonOpensTheSearchDialog() {
		Words words = words();
		// The search button is located as the second child of the header's parent, so this depends
		// on that layout order.
		assertTrue(((ViewGroup) words.getText().getParent()).getChildAt(1).performClick());
		idle();
		Dialog search = ShadowDialog.getLatestDialog();
		// The dialog opens with "content" and "in" checked.
		assertTrue(((RadioButton) search.findViewById(R.id.searchContent)).isChecked());
		assertTrue(((RadioButton) search.findViewById(R.id.searchIn)).isChecked());
		assertEquals(2, ((Spinner) search.findViewById(R.id.searchSort)).getAdapter().getCount());

		((RadioButton) search.findViewById(R.id.searchBeginWith)).setChecked(true);
		((RadioButton) search.findViewById(R.id.searchOut)).setChecked(true);
		((EditText) search.findViewById(R.id.searchScreenEditText)).setText("roi");
		search.findViewById(R.id.searchScreenButton).performClick();
		// The recorded flags show that checking beginWith cleared content and checking out cleared
		// in, so each pair acts as one radio choice. The arguments are passed in the order text,
		// begin, end, content, in.
		assertArrayEquals(new Object[] { "roi", true, false, false, false }, words.search);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void sortRowsKeepOneTextSizeOnADenseScreen() {
		Words words = words();
		// onClick with a null view opens the same search dialog as the button does.
		words.onClick(null);
		idle();
		Spinner sort = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.searchSort);
		float own = ((TextView) LayoutInflater.from(words).inflate(R.layout.adapter_text, null)).getTextSize();
		assertEquals(own, ((TextView) sort.getAdapter().getView(1, null, sort)).getTextSize(), 0);
	}

	@Test
	public void wordsAreListedAndATapSelectsOne() {
		Words words = words();
		words.setWords(new ArrayList<String>(List.of("abbaye", "abbé", "abside")));
		idle();
		ListView list = words.getList();
		assertEquals(3, list.getAdapter().getCount());
		// Rows keep the list's order, so child 1 is "abbé".
		assertEquals("abbé", ((TextView) list.getChildAt(1)).getText().toString());
		list.performItemClick(list.getChildAt(1), 1, 1);
		// The id passed with the click comes back as the selected index, and a non-empty list
		// shows no toast.
		assertEquals(1, words.selected);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void anEmptyWordListSaysSo() {
		Words words = words();
		words.setWords(new ArrayList<String>());
		// An empty list raises a toast starting "Aucun mot ne correspond" and leaves the adapter
		// with 0 rows.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Aucun mot ne correspond"));
		assertEquals(0, words.getList().getAdapter().getCount());
	}

	@Test
	public void notificationLastsUntilDeletedAndReopensTheActivity() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
		// In the shadow manager, createNotification with id 1 shows up under id 667, and
		// deleteNotification(1) removes that same entry.
		screen.createNotification("Rappel", 1, R.drawable.icon);
		Notification notification = shadowOf(manager).getNotification(667);
		// FLAG_NO_CLEAR means the user cannot swipe the notification away, so it stays until
		// deleteNotification is called.
		assertEquals(Notification.FLAG_NO_CLEAR, notification.flags & Notification.FLAG_NO_CLEAR);
		assertEquals("Rappel", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// The content intent targets Screen itself, so tapping the notification reopens the
		// activity.
		assertEquals(Screen.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		screen.deleteNotification(1);
		assertNull(shadowOf(manager).getNotification(667));
	}

	@Test
	public void screenSizeAndEndingStart() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		assertEquals(screen.getResources().getDisplayMetrics().widthPixels, screen.getScreenWidth());
		assertEquals(screen.getResources().getDisplayMetrics().heightPixels, screen.getScreenHeight());
		// startEndingActivity starts the given intent and finishes the current activity, as the
		// next started activity and isFinishing() show.
		screen.startEndingActivity(new Intent(screen, Words.class));
		assertEquals(Words.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
