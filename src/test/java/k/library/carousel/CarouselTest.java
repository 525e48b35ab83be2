/*
 * Tests two carousel views. CarouselCircle lays its children out in a row: side items are turned,
 * offset by the spacing, scaled down and placed below the centre item. The ring Carousel shows its
 * front item largest and on top, and reports taps through OnItemClickListener with the position
 * and the drawable id. touch() sends synthetic MotionEvents and runs the main looper after each
 * one, so layout changes from a drag are visible to the next assertion.
 */
package k.library.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import k.library.adapters.PictureAdapter;
import k.library.carousel.circle.CarouselCircle;
import k.library.carousel.ddd.Carousel;
import k.library.carousel.ddd.CarouselAdapter;
import k.library.carousel.ddd.ImageAdapter;
import k.library.examples.CarouselCircleExample;
import k.library.examples.CarouseldddExample;
import k.library.examples.R;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {

	/**
	 * Four drawables from two R classes. ImageAdapter reports each entry's resource id as the item
	 * id, as the tap assertions show.
	 */
	private static final Integer[] PICTURES = { R.drawable.icon, R.drawable.icon_loupe, k.androidapp.rois.activities.R.drawable.icon_king,
			k.androidapp.rois.activities.R.drawable.icon_dynasty };

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float x, float y) {
		// Down time and event time are the same, and the meta state is 0.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		idle();
	}

	@Test
	public void examplesOpenOnEmptyCarousels() {
		Activity circle = Robolectric.buildActivity(CarouselCircleExample.class).setup().get();
		ViewGroup content = (ViewGroup) circle.findViewById(android.R.id.content);
		// The examples add no items, so both carousels open with no children.
		assertEquals(0, ((CarouselCircle) content.getChildAt(0)).getChildCount());
		Activity ring = Robolectric.buildActivity(CarouseldddExample.class).setup().get();
		assertEquals(0, ((Carousel) ring.findViewById(R.id.carouselddd)).getChildCount());
	}

	@Test
	public void circleSideItemsTurnAwayAndRecede() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CarouselCircle circle = new CarouselCircle(activity);
		circle.setAdapter(new PictureAdapter(activity, new Integer[] { R.drawable.icon, R.drawable.icon, R.drawable.icon }));
		// Translate 50, spacing 100 and angle -10 are set before the view is attached, so the
		// first layout already uses them.
		circle.setTranslate(50);
		circle.setSpaceBetweenViews(100);
		circle.setRotation(-10);
		activity.setContentView(circle);
		idle();
		View left = circle.getChildAt(0);
		View centre = circle.getChildAt(1);
		View right = circle.getChildAt(2);
		// The container's own rotation stays 0, so the -10 goes to the items only: left gets +10
		// and right gets -10. The spacing of 100 becomes translations of -100 and +100.
		assertEquals(0f, circle.getRotation(), 0f);
		assertEquals(0f, centre.getRotationY(), 0f);
		assertEquals(1f, centre.getScaleX(), 0f);
		assertEquals(10f, left.getRotationY(), 0f);
		assertEquals(-10f, right.getRotationY(), 0f);
		assertEquals(-100f, left.getTranslationX(), 0f);
		assertEquals(100f, right.getTranslationX(), 0f);
		assertTrue(left.getScaleX() < 1f && right.getScaleX() == left.getScaleX());
		assertTrue(centre.getZ() > left.getZ());

		// The drag moves 100 px to the left, one spacing, which brings the right item to the
		// centre with translation 0 and scale 1.
		touch(circle, MotionEvent.ACTION_DOWN, 200, 100);
		touch(circle, MotionEvent.ACTION_MOVE, 100, 100);
		touch(circle, MotionEvent.ACTION_UP, 100, 100);
		assertEquals(0f, right.getTranslationX(), 0f);
		assertEquals(1f, right.getScaleX(), 0f);
	}

	@Test
	public void ringShowsItsFrontItemLargestOnTopAndReportsTaps() {
		CarouseldddExample activity = Robolectric.buildActivity(CarouseldddExample.class).setup().get();
		final Carousel carousel = (Carousel) activity.findViewById(R.id.carouselddd);
		final List<Object> tapped = new ArrayList<Object>();
		carousel.setAdapter(new ImageAdapter(activity, PICTURES, true));
		carousel.setOnItemClickListener(new CarouselAdapter.OnItemClickListener() {
			public void onItemClick(CarouselAdapter<?> parent, View view, int position, long id) {
				tapped.add(position);
				tapped.add(id);
			}
		});
		idle();
		View front = carousel.getChildAt(0);
		for (int i = 1; i < PICTURES.length; i++) {
			assertTrue(front.getScaleX() > carousel.getChildAt(i).getScaleX());
			assertTrue(front.getZ() > carousel.getChildAt(i).getZ());
		}
		// A tap at the centre of the carousel hits the front item.
		float x = carousel.getWidth() / 2f;
		float y = carousel.getHeight() / 2f;
		touch(carousel, MotionEvent.ACTION_DOWN, x, y);
		touch(carousel, MotionEvent.ACTION_UP, x, y);
		// The front item reports position 0 and the id R.drawable.icon.
		assertEquals(List.of(0, (long) R.drawable.icon), tapped);

		// A quarter turn brings the next item to the front.
		float quarter = (float) (Math.PI / 2 * carousel.getWidth() / 3);
		touch(carousel, MotionEvent.ACTION_DOWN, x + quarter, y);
		touch(carousel, MotionEvent.ACTION_MOVE, x + quarter / 2, y);
		touch(carousel, MotionEvent.ACTION_MOVE, x, y);
		touch(carousel, MotionEvent.ACTION_UP, x, y);
		// After the turn, child 1 sits above the old front item in Z, and a centre tap now reports
		// position 1 and icon_loupe.
		assertTrue(carousel.getChildAt(1).getZ() > front.getZ());
		tapped.clear();
		touch(carousel, MotionEvent.ACTION_DOWN, x, y);
		touch(carousel, MotionEvent.ACTION_UP, x, y);
		assertEquals(List.of(1, (long) R.drawable.icon_loupe), tapped);
	}

	@Test
	public void reflectedItemIsTallerThanItsPicture() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The raw bitmap height is the baseline the two adapter outputs are compared against.
		int picture = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.icon)).getBitmap().getHeight();
		ImageView plain = (ImageView) new ImageAdapter(activity, PICTURES, false).getView(0, null, null);
		// With the flag false the bitmap keeps the picture's height; with it true the bitmap comes
		// out taller.
		ImageView reflected = (ImageView) new ImageAdapter(activity, PICTURES, true).getView(0, null, null);
		assertEquals(picture, ((BitmapDrawable) plain.getDrawable()).getBitmap().getHeight());
		assertTrue(((BitmapDrawable) reflected.getDrawable()).getBitmap().getHeight() > picture);
	}
}
