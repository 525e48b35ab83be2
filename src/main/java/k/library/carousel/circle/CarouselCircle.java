package k.library.carousel.circle;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;

import k.library.carousel.ddd.CarouselAdapter;

/**
 * A row of pictures: the one in the centre faces the viewer, those to its sides turn away by the
 * rotation angle and recede by the translate depth for each step from the centre. A horizontal
 * drag moves the row; on release the nearest picture settles in the centre.
 */
public class CarouselCircle extends CarouselAdapter<Adapter> {

	/**
	 * Distance in pixels from the eye to the screen: a picture pushed back by this depth shows at
	 * half its size.
	 */
	private static final float PERSPECTIVE = 300f;

	private int mTranslate;
	private int mSpaceBetweenViews;
	private int mRotation;
	/** Adapter position shown in the centre; between two positions while a drag goes on. */
	private float mCenter;
	private float mLastX;

	public CarouselCircle(Context context) {
		super(context, null);
	}

	/**
	 * Shows one view per adapter item, the middle one in the centre.
	 */
	@Override
	public void setAdapter(Adapter adapter) {
		mCenter = (adapter.getCount() - 1) / 2;
		super.setAdapter(adapter);
	}

	/**
	 * @param translate depth in pixels by which each step from the centre pushes a picture back
	 */
	public void setTranslate(int translate) {
		mTranslate = translate;
		place();
	}

	/**
	 * @param space distance in pixels between the centres of neighbouring pictures
	 */
	public void setSpaceBetweenViews(int space) {
		mSpaceBetweenViews = space;
		place();
	}

	/**
	 * @param rotation angle in degrees, around the vertical axis, of the pictures beside the centre
	 */
	public void setRotation(int rotation) {
		mRotation = rotation;
		place();
	}

	@Override
	protected void place() {
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final float offset = i - mCenter;
			final float scale = PERSPECTIVE / (PERSPECTIVE + mTranslate * Math.abs(offset));
			child.setTranslationX(offset * mSpaceBetweenViews);
			// Pictures further from the centre are drawn first, behind the nearer ones.
			child.setTranslationZ(-Math.abs(offset));
			child.setRotationY(Math.max(-1f, Math.min(1f, offset)) * mRotation);
			child.setScaleX(scale);
			child.setScaleY(scale);
		}
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastX = event.getX();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Dragging by one space moves the row by one picture.
			mCenter -= (event.getX() - mLastX) / Math.max(1, mSpaceBetweenViews);
			mCenter = Math.max(0, Math.min(getChildCount() - 1, mCenter));
			mLastX = event.getX();
			place();
			return true;
		case MotionEvent.ACTION_UP:
			mCenter = Math.round(mCenter);
			place();
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
