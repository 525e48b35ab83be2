package k.library.carousel.ddd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import k.library.adapters.PictureAdapter;

/**
 * One picture per drawable id, with its mirror image fading out below it when reflection is
 * asked for. An item's id is its drawable id.
 */
public class ImageAdapter extends PictureAdapter {

	/** Gap in pixels between a picture and its reflection. */
	private static final int REFLECTION_GAP = 4;

	private final boolean mReflected;

	public ImageAdapter(Context context, Integer[] imageIds, boolean reflected) {
		super(context, imageIds);
		mReflected = reflected;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ImageView view = (ImageView) super.getView(position, convertView, parent);
		if (mReflected) {
			view.setImageBitmap(reflect(((BitmapDrawable) view.getDrawable()).getBitmap()));
		}
		return view;
	}

	/**
	 * @return the picture with the mirror image of its lower half below it, fading out
	 */
	private static Bitmap reflect(Bitmap picture) {
		final int width = picture.getWidth();
		final int height = picture.getHeight();
		final int top = height + REFLECTION_GAP;
		final Matrix flip = new Matrix();
		flip.preScale(1, -1);
		final Bitmap mirror = Bitmap.createBitmap(picture, 0, height / 2, width, height / 2, flip, false);

		final Bitmap result = Bitmap.createBitmap(width, top + height / 2, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(result);
		canvas.drawBitmap(picture, 0, 0, null);
		canvas.drawBitmap(mirror, 0, top, null);
		final Paint fade = new Paint();
		fade.setShader(new LinearGradient(0, top, 0, result.getHeight(), 0x70ffffff, 0x00ffffff,
				Shader.TileMode.CLAMP));
		fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, top, width, result.getHeight(), fade);
		return result;
	}
}
