package k.library.carousel.ddd;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;

/**
 * Items around a ring seen in perspective: the front item is the largest and drawn on top, the
 * others smaller and behind it. A horizontal drag turns the ring; a tap on an item calls the
 * item click listener with its position and adapter id.
 */
public class Carousel extends CarouselAdapter<Adapter> {

	/**
	 * Distance from the eye to the front of the ring, in ring radii.
	 */
	private static final float PERSPECTIVE = 2f;

	/** Turn of the ring in radians; at 0 the first item is at the front. */
	private float mAngle;
	private final GestureDetector mGestures;

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Dragging by one radius turns the ring by one radian.
				mAngle -= distanceX / getRadius();
				place();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				final View item = getItemAt((int) e.getX(), (int) e.getY());
				if (item != null) {
					final int position = indexOfChild(item);
					performItemClick(item, position, getAdapter().getItemId(position));
				}
				return true;
			}
		});
	}

	private float getRadius() {
		return Math.max(1, getWidth() / 3f);
	}

	@Override
	protected void place() {
		final int count = getChildCount();
		final float radius = getRadius();
		for (int i = 0; i < count; i++) {
			final double theta = mAngle + 2 * Math.PI * i / count;
			// 0 at the front of the ring, two radii at its back.
			final float depth = (float) (radius * (1 - Math.cos(theta)));
			final float scale = PERSPECTIVE * radius / (PERSPECTIVE * radius + depth);
			final View child = getChildAt(i);
			child.setTranslationX((float) (radius * Math.sin(theta)) * scale);
			// Nearer items are drawn after, so over, the farther ones.
			child.setTranslationZ(-depth);
			child.setScaleX(scale);
			child.setScaleY(scale);
		}
		invalidate();
	}

	/**
	 * @return the nearest item under the point, or null
	 */
	private View getItemAt(int x, int y) {
		View nearest = null;
		final Rect hit = new Rect();
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			child.getHitRect(hit);
			if (hit.contains(x, y) && (nearest == null || child.getZ() > nearest.getZ())) {
				nearest = child;
			}
		}
		return nearest;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestures.onTouchEvent(event);
	}
}
