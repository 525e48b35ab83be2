/*
 * Base screen that lists words for a chosen letter, with an alphabet picker and a search dialog.
 * initComponent sets up the list and the header text, loads the custom font and selects "a".
 * Subclasses supply the words, the adapter, the sort choices and what a search or a selection
 * does. Tapping the header opens the alphabet dialog, whose pick calls selectLetter, and the
 * search dialog passes its text and radio states to search. setWords turns a result list into an
 * adapter through getWords and puts it on the list.
 */
package k.library.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import k.library.adapters.StringAdapter;
import k.library.examples.R;
import k.library.util.RadioButtonPool;
import k.library.util.StringUtils;

public abstract class ListWordsActivity extends Activity {

	protected char currentLetter;
	/**
	 * Ids handed to showDialog and matched in onCreateDialog; the two must differ.
	 */
	private final int SEARCH_DIALOG = 1;
	private final int ALPHABET_DIALOG = 2;
	private final String alphabet = "abcdefghijklmnopqrstuvwxyz";

	private ArrayList<RadioButton> radiobuttons;
	private ArrayList<RadioButton> radiobuttonsInOut;
	private Typeface tf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_listwords);
		initComponent();
	}

	/**
	 * The Activity caches each dialog after building it, so these builders run only on the first
	 * showDialog for each id; an unknown id yields null.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Dialog onCreateDialog(int id) {

		Dialog dialog = null;

		switch (id) {
		case SEARCH_DIALOG:
			dialog = createSearchDialog();
			break;
		case ALPHABET_DIALOG:
			dialog = createAlphabet();
			break;
		default:
			break;
		}
		return dialog;
	}

	protected void initComponent() {
		radiobuttons = new ArrayList<RadioButton>();
		radiobuttonsInOut = new ArrayList<RadioButton>();

		DisplayMetrics ecran = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(ecran);
		int width = ecran.widthPixels;

		// Keeps the header 40 pixels narrower than the screen width.
		getText().setWidth(width - 40);

		getList().setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row id is passed on, and with StringAdapter it equals the row position.
				selectedWord(id);
			}
		});

		// The font is kept in a field because createAlphabet uses it later for the letter grid.
		tf = Typeface.createFromAsset(getAssets(), "Old_English.ttf");
		getText().setTypeface(tf);
		getText().setTextSize(22.f);
		getText().setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				showDialog(ALPHABET_DIALOG);
			}
		});

		// The screen opens on the letter "a".
		selectLetter("a");
	}

	/**
	 * Opens the search dialog, whatever view is passed in.
	 */
	public void onClick(View v) {
		showDialog(SEARCH_DIALOG);
	}

	protected Dialog createAlphabet() {

		final Dialog alphabetDialog = new Dialog(ListWordsActivity.this);
		alphabetDialog.setTitle("Faites votre choix");
		alphabetDialog.setContentView(R.layout.screen_alphabet);
		GridView gridView = (GridView) alphabetDialog.findViewById(R.id.alphabetScreenGrid);
		StringAdapter adapter = new StringAdapter(this, StringUtils
				.stringToStringArray(alphabet));
		adapter.setTypeFace(tf);
		adapter.setTextSize(50);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The grid adapter is built from the same alphabet string, so a position is a
				// letter index: position 2 selects "c".
				selectLetter("" + alphabet.charAt(position));
				alphabetDialog.cancel();
			}
		});
		return alphabetDialog;
	}

	public abstract String getSearchDialogTitle();

	protected Dialog createSearchDialog() {
		final Dialog dialog = new Dialog(ListWordsActivity.this);
		dialog.setContentView(R.layout.screen_search);
		dialog.setTitle(getSearchDialogTitle());
		final RadioButton searchBeginWith = (RadioButton) dialog.findViewById(R.id.searchBeginWith);
		final RadioButton searchEndWith = (RadioButton) dialog.findViewById(R.id.searchEndWith);
		final RadioButton searchContent = (RadioButton) dialog.findViewById(R.id.searchContent);

		// Match mode starts on "content" and scope starts on "in" each time the dialog is built.
		RadioButtonPool matchPool = new RadioButtonPool();
		matchPool.add(searchBeginWith);
		matchPool.add(searchEndWith);
		matchPool.add(searchContent);
		searchContent.setChecked(true);

		final RadioButton searchIn = (RadioButton) dialog.findViewById(R.id.searchIn);
		final RadioButton searchOut = (RadioButton) dialog.findViewById(R.id.searchOut);
		RadioButtonPool inOutPool = new RadioButtonPool();
		inOutPool.add(searchIn);
		inOutPool.add(searchOut);
		searchIn.setChecked(true);

		// A null sort list leaves the spinner empty; the chosen sort is not passed to search.
		if (getSortList() != null) {
			Spinner spin = (Spinner) dialog.findViewById(R.id.searchSort);
			StringAdapter adapter = new StringAdapter(this, getSortList());
			adapter.setPaddingBottom(10);
			adapter.setPaddingTop(10);
			ColorStateList color = ColorStateList.valueOf(Color.BLACK);
			adapter.setTextColor(color);
			spin.setAdapter(adapter);
			spin.setSelection(0);
		}

		Button but = (Button) dialog.findViewById(R.id.searchScreenButton);
		but.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The text and the checked states are read when the button is tapped, not when the
				// dialog is built.
				EditText et = (EditText) dialog.findViewById(R.id.searchScreenEditText);
				search(et.getText().toString(), searchBeginWith.isChecked(),
						searchEndWith.isChecked(), searchContent.isChecked(), searchIn.isChecked());
				dialog.cancel();
			}
		});
		return dialog;
	}

	protected ListView getList() {
		return (ListView) this.findViewById(R.id.listWordsList);
	}

	protected TextView getText() {
		return (TextView) this.findViewById(R.id.listWordsText);
	}

	/**
	 * A null adapter leaves the list as it is; an empty adapter still replaces the list, so it
	 * shows a toast and clears the rows.
	 */
	protected void setWords(ArrayList words) {

		BaseAdapter adapter = getWords(words);
		if (adapter != null) {
			if (adapter.getCount() == 0) {
				Toast.makeText(this, "Aucun mot ne correspond \ufffd votre recherche",
						Toast.LENGTH_LONG).show();
			}
			getList().setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Unchecks every button in radiobuttons except the one tapped.
	 */
	public void radioButtonChecked(View v) {
		if (v instanceof RadioButton) {
			RadioButton r = (RadioButton) v;
			for (int i = 0; i < radiobuttons.size(); i++) {
				if (!radiobuttons.get(i).equals(r)) {
					radiobuttons.get(i).setChecked(false);
				}
			}
		}
	}

	/**
	 * Same as radioButtonChecked, for the list of in and out buttons.
	 */
	public void radioButtonInOutChecked(View v) {
		if (v instanceof RadioButton) {
			RadioButton r = (RadioButton) v;
			for (int i = 0; i < radiobuttonsInOut.size(); i++) {
				if (!radiobuttonsInOut.get(i).equals(r)) {
					radiobuttonsInOut.get(i).setChecked(false);
				}
			}
		}
	}

	/**
	 * Marks one letter in the alphabet, upper-cased and spaced: 'c' gives "ab C
	 * defghijklmnopqrstuvwxyz". The letter is lower-cased before the replace, so 'C' gives the
	 * same result, and a character that is not a letter leaves the alphabet unchanged.
	 */
	protected String changeString(char c) {
		String letter = "" + c;
		String s = " " + letter.toUpperCase() + " ";
		return alphabet.replace(letter.toLowerCase(), s);
	}

	/**
	 * Builds the adapter for a word list; returning null makes setWords leave the list alone.
	 */
	protected abstract BaseAdapter getWords(ArrayList l);

	protected abstract void search(String s, boolean beginWith, boolean endWith,
			boolean content, boolean in);

	protected abstract void selectLetter(String l);

	protected abstract void selectedWord(long wordIndex);

	/**
	 * Returning null leaves the sort spinner in the search dialog unfilled.
	 */
	protected abstract ArrayList<String> getSortList();

}
