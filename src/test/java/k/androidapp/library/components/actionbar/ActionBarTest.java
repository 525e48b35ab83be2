/*
 * Drives the demo activity's action bar under Robolectric. The tests cover the demo's logo, title,
 * back sign and menu action, and the home button's finish or restart rule. They also cover adding,
 * removing and clicking actions, the appearance setters and IntentAction. Each test gets a fresh
 * activity from startDemo, and next() reads the intent the app most recently started.
 */
package k.androidapp.library.components.actionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import k.androidapp.library.components.actionbar.menu.IAction;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	private ActionBarActivity activity;
	private ActionBar bar;

	@Before
	public void startDemo() {
		// setup() takes the demo activity through its whole start-up before each test.
		activity = Robolectric.buildActivity(ActionBarActivity.class).setup().get();
		bar = (ActionBar) activity.findViewById(R.id.actionbar);
	}

	/**
	 * Takes the next recorded activity start off the application; null when no start is left.
	 */
	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * An action with the search icon that records each view it is performed on, so a test can see
	 * which action ran and with what view.
	 */
	private IAction action(final List<View> performed) {
		return new IAction() {
			public int getDrawable() {
				return R.drawable.icon_loupe;
			}

			public void performAction(View pView) {
				performed.add(pView);
			}
		};
	}

	private ViewGroup actions() {
		return (ViewGroup) bar.findViewById(R.id.actionbar_actions);
	}

	@Test
	public void demoShowsLogoTitleBackAndAMenuThatDropsDownItsItem() {
		// The logo bitmap is expected to be scaled to the logo_height dimension.
		int logoHeight = (int) activity.getResources().getDimension(R.dimen.logo_height);
		ImageView logo = (ImageView) bar.findViewById(R.id.actionbar_home_logo);
		assertEquals(logoHeight, ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
		assertEquals("lib_actionbar", ((TextView) bar.findViewById(R.id.actionbar_title)).getText().toString());
		assertEquals(View.VISIBLE, bar.findViewById(R.id.actionbar_home_is_back).getVisibility());
		assertEquals(1, bar.getActionCount());
		// The demo's only action is the menu button, at index 0 of the actions container.
		assertEquals(R.drawable.menu_btn, ((IAction) actions().getChildAt(0).getTag()).getDrawable());

		bar.clickMenu();
		// The popup is shown through the looper, so its window exists only after idle; the last
		// view root is taken as the newest window, the drop-down.
		shadowOf(Looper.getMainLooper()).idle();
		String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
		ListView menu = (ListView) WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1])
				.findViewById(R.id.list_action);
		assertEquals(1, menu.getAdapter().getCount());
		View kikkou = menu.getAdapter().getView(0, null, menu);
		assertEquals("kikkou", ((TextView) kikkou.findViewById(R.id.listItemMenuLabel)).getText().toString());
		// performClick returns false because the kikkou row has no click listener of its own.
		assertFalse(kikkou.performClick());
	}

	@Test
	public void homeFinishesAtTheTaskRootAndRestartsBelowIt() {
		View home = bar.findViewById(R.id.action_bar_home);
		home.performClick();
		assertTrue(activity.isFinishing());
		assertNull(next());

		// setIsTaskRoot(false) sends home down the other path: it starts the demo again and
		// finishes this one.
		ActionBarActivity below = Robolectric.buildActivity(ActionBarActivity.class).setup().get();
		shadowOf(below).setIsTaskRoot(false);
		below.findViewById(R.id.action_bar_home).performClick();
		assertEquals(ActionBarActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(below.isFinishing());
	}

	@Test
	public void actionsAreAddedRemovedAndClicked() {
		List<View> performed = new ArrayList<View>();
		IAction first = action(performed);
		IAction second = action(performed);
		// first goes in at index 0, ahead of the menu action, and addActions appends the two
		// others, so second lands at index 2 and the count becomes 4.
		bar.addAction(first, 0);
		bar.addActions(List.of(second, action(performed)));
		assertEquals(4, bar.getActionCount());
		assertSame(first, actions().getChildAt(0).getTag());
		assertSame(second, actions().getChildAt(2).getTag());

		// clickMenu performs the action now at index 0, which is first, so performed holds exactly
		// that one view.
		bar.clickMenu();
		assertEquals(List.of(actions().getChildAt(0)), performed);

		bar.removeAction(second);
		assertEquals(3, bar.getActionCount());
		bar.removeActionAt(0);
		assertEquals(2, bar.getActionCount());
		bar.removeAllActions();
		assertEquals(0, bar.getActionCount());
		// With no actions left, clickMenu performs nothing and performed keeps its single entry.
		bar.clickMenu();
		assertEquals(1, performed.size());
	}

	@Test
	public void appearanceSetters() {
		bar.setTitle(R.string.ok);
		assertEquals("OK", ((TextView) bar.findViewById(R.id.actionbar_title)).getText().toString());
		// setTextColor takes a colour resource id; this one resolves to white.
		bar.setTextColor(android.R.color.white);
		assertEquals(Color.WHITE, ((TextView) bar.findViewById(R.id.actionbar_title)).getCurrentTextColor());
		bar.setDisplayHomeAsUpEnabled(false);
		assertEquals(View.GONE, bar.findViewById(R.id.actionbar_home_is_back).getVisibility());

		// The background colour goes to home, logo and actions alike. setBackgroundDrawable then
		// sets the actions container's drawable, and setBackgroundResource changes home's
		// background but leaves that drawable in place.
		bar.setBackgroundColor(Color.RED);
		for (int id : new int[] { R.id.actionbar_home, R.id.actionbar_home_logo, R.id.actionbar_actions }) {
			assertEquals(Color.RED, ((ColorDrawable) bar.findViewById(id).getBackground()).getColor());
		}
		ColorDrawable blue = new ColorDrawable(Color.BLUE);
		bar.setBackgroundDrawable(blue);
		assertSame(blue, bar.findViewById(R.id.actionbar_actions).getBackground());
		bar.setBackgroundResource(R.drawable.icon);
		assertTrue(bar.findViewById(R.id.actionbar_home).getBackground() instanceof BitmapDrawable);
		assertSame(blue, bar.findViewById(R.id.actionbar_actions).getBackground());
	}

	@Test
	public void intentActionStartsItsIntentAndLogsOneNobodyHandles() {
		Intent open = new Intent(activity, ActionBarActivity.class);
		new ActionBar.IntentAction(activity, open, R.drawable.icon).performAction(null);
		assertSame(open, next());

		// checkActivities(true) makes a start with no matching activity fail, so the nowhere:
		// intent takes IntentAction's logging path under its class name.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		new ActionBar.IntentAction(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("nowhere:x")), R.drawable.icon)
				.performAction(null);
		assertTrue(ShadowLog.getLogsForTag(ActionBar.IntentAction.class.getName()).get(0).msg.contains("Intent not found"));
	}
}
