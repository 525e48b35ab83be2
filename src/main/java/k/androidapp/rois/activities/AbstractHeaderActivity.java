/*
 * Base activity for the app's screens. It installs a custom title bar holding an ActionBar, adds a
 * drop-down navigation menu once per instance, and offers helpers for the header's title, icon and
 * dynasty link and for a search dialog. The call order matters: onCreate requests the custom title
 * feature before subclasses set their content, and onStart runs postInit to install the title
 * layout and bind mActionBar. onResume then calls the subclass's initActivity, where setTitle,
 * setIcon and setDynasty can safely use the bound bar. The search dialog goes through the managed
 * showDialog/onCreateDialog mechanism under the id searchDialog.
 */
package k.androidapp.rois.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.library.components.actionbar.ActionBar;
import k.androidapp.library.components.actionbar.menu.MenuAction;
import k.androidapp.library.components.actionbar.menu.MenuActionItem;
import k.androidapp.rois.activities.actions.LaunchActivityAction;
import k.androidapp.rois.activities.actions.SearchDialogActions;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.DynastyControler;
import k.androidapp.rois.model.Dynasty;
import k.library.activities.KAbstractActivity;
import k.library.util.DrawableUtils;

public abstract class AbstractHeaderActivity extends KAbstractActivity {

	// =========================================================== 
	// Final Static Field
	// =========================================================== 
	protected static final int searchDialog = 1;

	// =========================================================== 
	// Attribute
	// =========================================================== 
	private boolean added;
	/**
	 * The value -1 means no dynasty. setDynasty overwrites it, but only positive values change the
	 * header.
	 */
	private long dynastyId = -1;

	private ActionBar mActionBar;

	// =========================================================== 
	// Methode
	// =========================================================== 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, so subclasses must call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}
	

	@Override
	public void onStart() {
		super.onStart();
		postInit();
	}

	@SuppressLint("ResourceAsColor")
	protected void postInit() {
		// The title layout must be installed first, or findViewById cannot find the actionbar view
		// on the next line.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_king);
		mActionBar = (ActionBar) findViewById(R.id.actionbar);

		mActionBar.setHomeLogo(R.drawable.icon_app);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		mActionBar.setTextColor(android.R.color.white);
		mActionBar.setBackgroundResource(R.drawable.background);

		// onStart runs each time the activity returns to the foreground. This flag keeps the menu
		// action from being added to the bar more than once.
		if ( ! added )
		{
			final List<MenuActionItem> list = new ArrayList<MenuActionItem>();

			list.add(new MenuActionItem(
					getString(R.string.allDynasties),
					R.drawable.icon_dynasty, 
					new LaunchActivityAction(
							this,
							ListDynastiesActivity.class)));

			list.add(new MenuActionItem(
					getString(R.string.allBlasons),
					R.drawable.sample_blason, 
					new LaunchActivityAction(
							this,
							ListBlasonsActivity.class)));

			list.add(new MenuActionItem(
					getString(R.string.allTitres),
					R.drawable.img_lys,
					new LaunchActivityAction(
							this,
							ListTitresActivity.class)));

			list.add(new MenuActionItem(
					getString(R.string.allQuotations),
					R.drawable.icon_quotation, 
					new LaunchActivityAction(
							this,
							QuotationActivity.class)));

			list.add(new MenuActionItem(
					getString(R.string.search),
					R.drawable.icon_loupe, 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// showDialog builds the dialog through onCreateDialog the first time
							// and reuses the managed instance on later calls.
							showDialog(searchDialog);	
						}
					}));

			list.add(new MenuActionItem(
					getString(R.string.contact),
					R.drawable.icon_email, 
					new LaunchActivityAction(
							this,
							MailActivity.class)));

			// The menu button uses menu_king instead of MenuAction's default drawable.
			mActionBar.addAction(new MenuAction(
					R.drawable.menu_king,
					list));	

			added = true;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		initActivity();
	}

	// =========================================================== 
	// Commons
	// =========================================================== 
	protected abstract void initActivity();

	// =========================================================== 
	// Header
	// =========================================================== 

	protected void setDynasty(final long dynastyId) {
		this.dynastyId = dynastyId;
		// Ids of zero or less, such as the -1 that BlasonActivity passes, store the id but leave
		// the title, icon and click listener unchanged.
		if (dynastyId > 0) {
			Dynasty dynasty = DynastyControler.findDynastyById(dynastyId);
			setTitle(dynasty.getName());
			// A blason id of zero or less is treated as no blason, so the icon is left as it is.
			if (dynasty.getBlason() > 0) {
				setIcon(BlasonControler.findBlasonById(dynasty.getBlason())
						.getImg());
			}

			getLayout().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Open the screen of the current dynasty
					Intent t = new Intent().setClass(
							getApplicationContext(),
							DynastyActivity.class);
					t.putExtra("dynastyId", dynastyId);
					AbstractHeaderActivity.this.startEndingActivity(t);
				}
			});
		}
	}

	protected void setTitleclick(View.OnClickListener l) {
		getLayout().setOnClickListener(l);
	}

	protected void setTitle(String t) {
		mActionBar.setTitle(t);
	}

	protected void setIcon(byte[] im) {
		Drawable dr = DrawableUtils.getDrawable(im);
		setIcon(dr);
	}
	protected void setIcon(int id) {
		Drawable dr= getResources().getDrawable(id);
		setIcon(dr);
	}
	
	protected void setIcon(Drawable dr) {
		// The cast requires a BitmapDrawable; any other drawable type throws ClassCastException.
		Bitmap bitmap=((BitmapDrawable)dr).getBitmap();
		
		// The bitmap is scaled to 75 by 75 pixels whatever its proportions, so a 150 by 100 image
		// becomes 75 by 75.
		Drawable dr1 = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, 75, 75, true));

		 mActionBar.setHomeLogo(dr1);
	}

	protected Dialog createSearchDialog(final SearchDialogActions actions) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(R.string.search);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final View view = inflater.inflate(R.layout.dialog_search, null);

		((RadioButton) view.findViewById(R.id.dialogSearch_name))
		.setChecked(true);

		builder.setView(view);

		// The button's own listener is set once the dialog shows, because a builder's listener
		// always closes the dialog, even when the value is refused.
		builder.setPositiveButton(R.string.toSearch, null);

		builder.setNegativeButton(R.string.toCancel,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.cancel();
			}
		});

		final AlertDialog dialog = builder.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			public void onShow(DialogInterface d) {
				// Dialog buttons are only available once the dialog is shown, so the listener is
				// attached here. The callback then decides whether to close the dialog.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						actions.onValidClick(dialog, view);
					}
				});
			}
		});
		return dialog;

	}

	/**
	 * Handles the default search. A name search sends the text as a String extra. A year search
	 * parses it as an int, so "1515" becomes 1515, while "15a" throws, shows the wrongYear toast
	 * and leaves the dialog open. Both searches put their value under "searchValue", and typeId
	 * tells the receiver which type to read.
	 */
	protected Dialog createSearchDialog() {
		return createSearchDialog(new SearchDialogActions() {
			public void onValidClick(final DialogInterface dialog, final View pView) {
				RadioButton raN = (RadioButton) pView
						.findViewById(R.id.dialogSearch_name);
				RadioButton raY = (RadioButton) pView
						.findViewById(R.id.dialogSearch_year);

				EditText txt = (EditText) pView
						.findViewById(R.id.dialogSearch_value);

				Intent t = new Intent().setClass(
						AbstractHeaderActivity.this
						.getApplicationContext(),
						ListKingsActivity.class);

				// The name button is checked when the dialog is built. If neither button is
				// checked, the click does nothing.
				if (raN.isChecked()) {
					t.putExtra("typeId", TypeId.SearchName.name());
					t.putExtra("searchValue", txt.getText().toString());
					startActivity(t);
					dialog.cancel();
				} else if (raY.isChecked()) {

					try {
						t.putExtra("typeId", TypeId.SearchYear.name());
						t.putExtra("searchValue", Integer.parseInt(txt
								.getText().toString()));
						startActivity(t);
						dialog.cancel();
					} catch (Exception e) {
						Toast.makeText(
								getApplicationContext(),
								getString(R.string.wrongYear),
								Toast.LENGTH_LONG).show();
					}

				}
			}
		});
	}

	private RelativeLayout getLayout() {
		return ((RelativeLayout) findViewById(R.id.titleKing_layout));
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Any id other than searchDialog returns null.
		Dialog dialog = null;

		switch (id) {
		case searchDialog:
			dialog = createSearchDialog();
			break;
		default:
			break;
		}

		return dialog;
	}
	
	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_MENU) {
			// The hardware menu key opens the action-bar menu, and the event still goes to super
			// afterwards.
			mActionBar.clickMenu();
		}
		
		return super.onKeyUp(pKeyCode, pEvent);
	}
}
