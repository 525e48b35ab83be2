/*
 * Checks the bottom bar demo under Robolectric. Its two items must split the screen width equally.
 * An item whose getter returns opaque red must show that colour, while an item without a colour
 * keeps the layout's white.
 */
package k.androidapp.library.components.bottombar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

	@Test
	public void demoItemsWidenToAnEqualShareOfTheScreen() {
		BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
		// Runs the posted layout work so the items have their final widths.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.bottombar_content);
		// Integer half of the screen width: for example, 1080 pixels give 540 for each of the two
		// items.
		int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
		assertEquals(2, content.getChildCount());
		assertEquals(half, content.getChildAt(0).getWidth());
		assertEquals(half, content.getChildAt(1).getWidth());
	}

	@Test
	public void anItemsOpaqueTextColourIsApplied() {
		BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
		BottomBar bar = (BottomBar) activity.findViewById(R.id.test_bottombar);
		// BottomBarItem has no setter for the colour, so the getter is overridden to return opaque
		// red.
		BottomBarItem red = new BottomBarItem() {
			@Override
			public Integer getTextColor() {
				return Color.RED;
			}
		};
		bar.addItems(List.of(red, new BottomBarItem()));
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.bottombar_content);
		assertEquals(Color.RED, ((TextView) content.getChildAt(0).findViewById(R.id.bottombar_item_text)).getCurrentTextColor());
		// The plain item returns a null colour, so it keeps the layout's own white.
		assertEquals(Color.WHITE, ((TextView) content.getChildAt(1).findViewById(R.id.bottombar_item_text)).getCurrentTextColor());
	}
}
