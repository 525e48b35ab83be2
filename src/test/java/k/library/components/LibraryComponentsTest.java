/*
 * Robolectric tests that drive the library's view components and helpers inside a real Activity
 * rebuilt before each test. Each test builds a component, sets it up through its public setters,
 * then checks what the component shows or how it reacts to a performed click. The components
 * covered are a date picker read back through both date and millisecond accessors, a square button
 * fed attributes and raw PNG bytes, a string adapter's row styling and view reuse, a radio button
 * pool, and a mail sender whose custom send action runs instead of its default handling.
 */
package k.library.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import k.androidapp.library.components.MailSender;
import k.library.adapters.StringAdapter;
import k.library.examples.R;
import k.library.util.RadioButtonPool;

@RunWith(RobolectricTestRunner.class)
public class LibraryComponentsTest {

	private Activity activity;

	@Before
	public void createActivity() {
		// setup() takes the Activity through create, start and resume, so each component gets a
		// live context.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void datePickerReadsAndWritesOneInstant() {
		// A null attribute set builds the picker with no XML attributes, as a plain code
		// construction.
		CompleteDatePicker picker = new CompleteDatePicker(activity, null);
		Calendar cal = Calendar.getInstance();
		// Only fields down to the minute are set; seconds and milliseconds keep the values from
		// getInstance, which is why the checks stop at MINUTE.
		cal.set(2026, Calendar.DECEMBER, 17, 16, 5);
		picker.setDate(cal.getTime());
		Calendar read = Calendar.getInstance();
		read.setTime(picker.getDate());
		assertEquals(2026, read.get(Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, read.get(Calendar.MONTH));
		assertEquals(17, read.get(Calendar.DAY_OF_MONTH));
		assertEquals(16, read.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, read.get(Calendar.MINUTE));

		// The same Calendar is reused for the millisecond round trip, so only year, hour and
		// minute are checked again.
		cal.set(1999, Calendar.SEPTEMBER, 1, 8, 15);
		picker.setDateInMillis(cal.getTimeInMillis());
		read.setTimeInMillis(picker.getDateInMillis());
		assertEquals(1999, read.get(Calendar.YEAR));
		assertEquals(8, read.get(Calendar.HOUR_OF_DAY));
		assertEquals(15, read.get(Calendar.MINUTE));
	}

	@Test
	public void squareButtonTakesItsAttributesAndForwardsClicks() {
		// Attributes built in code give text and src as a layout inflation would.
		SquareButton square = new SquareButton(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.text, "Valois").addAttribute(R.attr.src, "@drawable/icon").build());
		Button button = (Button) square.findViewById(R.id.squareButton_button);
		assertEquals("Valois", square.getText());
		// Index 1 of the compound drawables is the top slot, so the icon is drawn above the text.
		assertNotNull(button.getCompoundDrawables()[1]);
		assertEquals(button.getLayoutParams().width, button.getLayoutParams().height);
		assertTrue(button.getLayoutParams().width > 0);

		// A 10 by 10 bitmap is encoded to PNG bytes so setSrc is tested with raw image data rather
		// than a resource.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)
				.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		square.setSrc(png.toByteArray());
		assertNotNull(button.getCompoundDrawables()[1]);

		final List<View> clicked = new ArrayList<View>();
		square.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clicked.add(v);
			}
		});
		// The click goes to the inner button, yet the listener set on the outer component must
		// receive the SquareButton itself.
		button.performClick();
		assertEquals(List.of(square), clicked);
	}

	@Test
	public void stringAdapterStylesItsRowsWithAndWithoutLayout() {
		ArrayList<String> strings = new ArrayList<String>(List.of("roi", "reine"));
		StringAdapter adapter = new StringAdapter(activity, strings);
		adapter.setTypeFace(Typeface.MONOSPACE);
		adapter.setTextSize(30);
		adapter.setTextColor(ColorStateList.valueOf(Color.RED));
		adapter.setPadding(1, 2, 3, 4);
		adapter.setGravity(Gravity.LEFT);
		TextView row = (TextView) adapter.getView(1, null, null);
		assertEquals(R.id.adapterText, row.getId());
		assertEquals("reine", row.getText().toString());
		assertSame(Typeface.MONOSPACE, row.getTypeface());
		assertEquals(Color.RED, row.getCurrentTextColor());
		// The size of 30 is taken in scaled pixels, so the pixel size is 30 times scaledDensity.
		assertEquals(30f * activity.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01f);
		// The adapter's four padding arguments land as top, bottom, right, left: 1, 2, 3, 4 read
		// back as left 4, top 1, right 3, bottom 2.
		assertEquals(List.of(4, 1, 3, 2), List.of(row.getPaddingLeft(), row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom()));
		// The mask keeps only the horizontal bits, since the row's gravity may also hold vertical
		// bits.
		assertEquals(Gravity.LEFT, row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// A row passed back as the recycled view is returned and rebound, not rebuilt.
		assertSame(row, adapter.getView(0, row, null));

		// With false, rows carry no id and a recycled view is not reused, so a new TextView comes
		// back.
		StringAdapter plain = new StringAdapter(activity, strings, false);
		TextView first = (TextView) plain.getView(0, null, null);
		assertEquals(View.NO_ID, first.getId());
		assertEquals("roi", first.getText().toString());
		assertNotSame(first, plain.getView(0, first, null));
	}

	@Test
	public void checkingOneButtonOfAPoolUnchecksTheOthers() {
		RadioButtonPool pool = new RadioButtonPool();
		RadioButton first = new RadioButton(activity);
		RadioButton second = new RadioButton(activity);
		pool.add(first);
		pool.add(second);
		first.setChecked(true);
		// Clicking the second button must clear the first; a second click on an already checked
		// radio button leaves it checked.
		second.performClick();
		assertTrue(second.isChecked());
		assertFalse(first.isChecked());
		second.performClick();
		assertTrue(second.isChecked());
	}

	@Test
	public void mailSenderSendActionReplacesTheBuiltInCheck() {
		MailSender sender = new MailSender(activity, null);
		sender.setActivityParent(activity, "Rois de France");
		final List<View> clicked = new ArrayList<View>();
		sender.setSendAction(new View.OnClickListener() {
			public void onClick(View v) {
				clicked.add(v);
			}
		});
		View send = sender.findViewById(k.androidapp.library.components.R.id.mailSender_send);
		send.performClick();
		assertEquals(List.of(send), clicked);
		// No toast means the default send handling did not run alongside the custom action.
		assertNull(ShadowToast.getLatestToast());
	}
}
