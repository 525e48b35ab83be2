package k.androidapp.library.components.actionbar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import k.androidapp.library.components.actionbar.menu.IAction;
import k.library.util.DrawableUtils;

/**
 * ActionBar class.
 * <p/>
 * This class provides functionality similar to the ActionBar available in newer
 * Android version. The basic idea is to create a bar to which the user can add
 * any number of button like actions, as well as a plain home button with Icon
 * (and text label) which identifies the current location.
 * <p/>
 * accroding the action layout
 * <p/>
 * ______________________________________________________ | _____ | ____ ____ |
 * | |(Home) | Title |[B1] | [B2] |
 * 
 * @see IAction
 */
public class ActionBar extends RelativeLayout implements
		View.OnClickListener {

	private final RelativeLayout mBarView;
	private final Context mContext;
	private Activity mActivity;

	/**
	 * Create a new ActionBar.
	 * 
	 * @param pContext
	 *            The current context.
	 * @param pAttrs
	 *            The attributes of the XML tag that is inflating the view.
	 */
	public ActionBar(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);

		mContext = pContext;
		// The bar layout is inflated without a parent and then added as the single child of this
		// view.
		mBarView = (RelativeLayout) View.inflate(pContext,
				R.layout.component_actionbar, null);
		addView(mBarView);
	}

	/**
	 * public methodes
	 * */

	public void addAction(final IAction pAction) {
		// Appending: the new action goes after all existing ones.
		final int index = getActionsView().getChildCount();
		addAction(pAction, index);
	}

	/**
	 * Add an action to the ActionBar.
	 * 
	 * @param pAction
	 *            The new action.
	 * @param pIndex
	 *            The index to insert the new action.
	 */
	public void addAction(final IAction pAction, final int pIndex) {
		final View actionView = inflateAction(pAction);
		getActionsView().addView(actionView, pIndex);
	}

	/**
	 * Add a list of actions to the ActionBar.
	 * 
	 * @param pActionList
	 *            The list of actions to add.
	 */
	public void addActions(final List<IAction> pActionList) {
		// Actions keep the list order, each appended after the previous one.
		final int actions = pActionList.size();
		for (int i = 0; i < actions; i++) {
			addAction(pActionList.get(i));
		}
	}

	/**
	 * The same colour goes to the home area, logo and actions so the bar looks uniform.
	 */
	public void setBackgroundColor(int color) {
		getActionLayout().setBackgroundColor(color);
		getLogoView().setBackgroundColor(color);
		getActionsView().setBackgroundColor(color);

	}

	public void setBackgroundDrawable(Drawable drawable) {
		getActionLayout().setBackgroundDrawable(drawable);
		getLogoView().setBackgroundDrawable(drawable);
		getActionsView().setBackgroundDrawable(drawable);
	}

	/**
	 * @return the number of actions contained in the ActionBar.
	 */
	public int getActionCount() {
		return getActionsView().getChildCount();
	}

	/**
	 * set the view background.
	 * 
	 * @param pRessourceId
	 *            the resource id.
	 */
	@Override
	public void setBackgroundResource(final int pRessourceId) {
		// Unlike the colour and drawable setters, only the home area receives this background.
		getActionLayout().setBackgroundResource(pRessourceId);
	}

	/**
	 * Clicks the first action only if it is an ImageButton; otherwise nothing happens.
	 */
	public void clickMenu() {
		View v = getActionsView().getChildAt(0);
		if (v instanceof ImageButton) {
			((ImageButton) v).performClick();
		}
	}

	/**
	 * Inflates a menu item for an action. This returns a LinearLayout instance
	 * with background and padding set correctly.
	 * 
	 * @param pAction
	 *            The IAction constructor.
	 * @return A View that displays the passed action.
	 */
	private View inflateAction(final IAction pAction) {
		final View actionView = View.inflate(mContext,
				R.layout.component_actionbar_item, null);
		
		final ImageView labelView = (ImageView) actionView
				.findViewById(R.id.actionbar_item);
		labelView.setImageResource(pAction.getDrawable());
		// The tag carries the action so onClick can run it and removeAction can find it.
		actionView.setTag(pAction);
		actionView.setOnClickListener(this);

		return actionView;
	}

	/**
	 * OnClick listener for the Home and Action buttons.
	 * 
	 * @param pView
	 *            The view which has been clicked.
	 */
	@Override
	public void onClick(final View pView) {
		// Home handling needs setHomeAction to have stored the activity. Below the task root, a
		// new instance of the same activity class is started before this one finishes; at the root
		// it only finishes.
		if (pView.getId() == R.id.action_bar_home) {
			if (!mActivity.isTaskRoot()) {
				Intent it = new Intent(mActivity.getApplicationContext(), mActivity.getClass());
				mActivity.startActivity(it);
			}
			mActivity.finish();
		}

		final Object tag = pView.getTag();
		if (tag instanceof IAction) {
			IAction action = (IAction) tag;
			action.performAction(pView);
		}
	}

	/**
	 * Removes an action.
	 * 
	 * @param pAction
	 *            The action to remove
	 */
	public void removeAction(final IAction pAction) {
		// Walks from the last child down, so a removal never shifts a child still to be checked.
		// Actions match by equals.
		for (int i = getActionsView().getChildCount() - 1; i >= 0; i--) {
			final View childView = getActionsView().getChildAt(i);
			if (childView != null) {
				final Object tag = childView.getTag();
				if (tag instanceof IAction && tag.equals(pAction)) {
					getActionsView().removeView(childView);
				}
			}
		}
	}

	/**
	 * Removes an Action at the position index.
	 * 
	 * @param pIndex
	 *            a position from 0 to {@link #getActionCount()}-1
	 */
	public void removeActionAt(final int pIndex) {
		// pIndex must lie between 0 and getActionCount()-1.
		getActionsView().removeViewAt(pIndex);
	}

	/**
	 * remove all actions from the ActionBar.
	 */
	public void removeAllActions() {
		getActionsView().removeAllViews();
	}

	/**
	 * Sets whether to display the Home arrow as "up", i.e., a left-pointing
	 * arrow.
	 * 
	 * @param pShow
	 *            <code>true</code> to show "up" in the app icon area,
	 *            <code>false</code> otherwise.
	 */
	public void setDisplayHomeAsUpEnabled(final boolean pShow) {
		// GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
		getBackIndicator().setVisibility(pShow ? VISIBLE : GONE);
	}

	/**
	 * Also registers this bar as the home area's click listener; until then home clicks do
	 * nothing.
	 */
	public void setHomeAction(Activity pActivity) {
		this.mActivity = pActivity;
		getHomeLayout().setOnClickListener(this);
	}

	/**
	 * Set home image logo.
	 * 
	 * @param pResId
	 *            accroding resource id
	 */
	public void setHomeLogo(final int pResId) {
		setHomeLogo(mContext.getResources().getDrawable(pResId));
	}

	/**
	 * Set home image logo, scaled to the logo height.
	 * 
	 * @param drawable
	 *            the logo drawable
	 */
	public void setHomeLogo(Drawable drawable) {
		// The logo is scaled to the logo_height dimension before it is shown.
		drawable = DrawableUtils.scale(
				mContext,
				drawable,
				(int) mContext.getResources().getDimension(
						R.dimen.logo_height));
		getLogoView().setImageDrawable(drawable);
		getLogoView().setVisibility(VISIBLE);
	}

	public void setTitle(final CharSequence pTitle) {
		getTitleView().setText(pTitle);
	}

	public void setTitle(final int pResid) {
		setTitle(getContext().getString(pResid));
	}

	public void setTextColor(final int pColor) {
		// pColor is a colour resource id, not a colour value as in setBackgroundColor.
		getTitleView().setTextColor(
				ColorStateList
						.valueOf(mContext.getResources().getColor(pColor)));
	}

	/**
	 * @return The current title text.
	 */
	private TextView getTitleView() {
		return (TextView) findViewById(R.id.actionbar_title);
	}

	/**
	 * @return The current logo view.
	 */
	private ImageView getLogoView() {
		return (ImageView) findViewById(R.id.actionbar_home_logo);
	}

	/**
	 * @return The current back indicator view.
	 */
	private View getBackIndicator() {
		return findViewById(R.id.actionbar_home_is_back);
	}

	/**
	 * @return The LinearLayout which holds the actions.
	 */
	private LinearLayout getActionsView() {
		return (LinearLayout) findViewById(R.id.actionbar_actions);
	}

	/**
	 * @return The RelativeLayout of the bar's home area.
	 */
	private RelativeLayout getActionLayout() {
		return (RelativeLayout) findViewById(R.id.actionbar_home);
	}

	/**
	 * @return The LinearLayout which holds the 'home' action.
	 */
	private LinearLayout getHomeLayout() {
		return (LinearLayout) findViewById(R.id.action_bar_home);
	}

	/**
	 * Simple IAction stating a pending intent which is launched as soon as the
	 * related button is clicked.
	 */
	public static class IntentAction implements IAction {

		private final Context mContext;
		private final Intent mIntent;
		private final int mDrawable;

		/**
		 * Create a new IntentAction
		 * 
		 * @param pContext
		 *            The current context used to call {@link Context
		 *            #startActivity(Intent)}
		 * @param pIntent
		 *            The intent used to launch a new activity.
		 * @param pDrawable
		 *            The drawable used for the related button.
		 */
		public IntentAction(final Context pContext, final Intent pIntent,
				final int pDrawable) {
			mDrawable = pDrawable;
			mContext = pContext;
			mIntent = pIntent;
		}

		@Override
		public int getDrawable() {
			return mDrawable;
		}

		@Override
		public void performAction(final View pView) {
			try {
				// A missing target activity is logged rather than thrown, so the click just does
				// nothing.
				mContext.startActivity(mIntent);

			} catch (final ActivityNotFoundException e) {
				Log.e(IntentAction.class.getName(), "Intent not found", e);
			}
		}
	}

}
