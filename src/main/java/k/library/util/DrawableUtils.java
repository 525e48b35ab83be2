package k.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * @name DrawableUtils
 * @description
 *      Creates Drawable objects from byte array images, scales drawables and
 *      picks an image size for the screen density.
 */
public class DrawableUtils {
    private static final int LDPI_SIZE = 36;
    private static final int MDPI_SIZE = 48;
    private static final int HDPI_SIZE = 72;
    private static final int XHDPI_SIZE = 92;
    private static final int XXHDPI_SIZE = 108;

    /**
     * @param pImage
     *            The image to be turned into a drawable.
     * @return The image in drawable format.
     */
    public static Drawable getDrawable(byte[] pImage) {
        Bitmap bitmap;
        Drawable icon;

        // decodeByteArray returns null for bytes it cannot decode, and a null array throws here.
        bitmap = BitmapFactory.decodeByteArray(pImage, 0, pImage.length);
        icon = new BitmapDrawable(bitmap);

        return icon;
    }

    /**
     * @param pContext
     *            Context of the app.
     * @param pDrawable
     *            Drawable to be scaled.
     * @param pSize
     *            Size whose will resize the drawable.
     * @return The new resized drawable.
     */
    public static Drawable scale(Context pContext, Drawable pDrawable, int pSize) {
        Bitmap bitmap;
        Bitmap newBitmap;
        Drawable newDrawable;

        // The cast throws ClassCastException for any Drawable that is not a BitmapDrawable, such
        // as a shape drawable.
        bitmap = ((BitmapDrawable) pDrawable).getBitmap();
        // The output is always pSize by pSize, so a non-square image loses its aspect ratio.
        // Filtering smooths the scaled pixels.
        newBitmap = Bitmap.createScaledBitmap(bitmap, pSize, pSize, true);
        newDrawable = new BitmapDrawable(pContext.getResources(), newBitmap);

        return newDrawable;
    }

    /**
     * @param pContext
     *            Context of the app.
     * @param pDrawableId
     *            ID of the drawable to be scaled.
     * @param pSize
     *            Size whose will resize the drawable.
     * @return The new resized drawable.
     */
    public static Drawable scale(Context pContext, int pDrawableId, int pSize) {
        Drawable drawable = pContext.getResources().getDrawable(pDrawableId);

        return scale(pContext, drawable, pSize);
    }

    /**
     * @param pContext
     *         Context of the app.
     * @return The size of the image for the screen density.
     */
    public static int getImgSize(Context pContext) {
        // Only the five listed exact densities change the size. Any other value keeps 48; for
        // example, 213 or 640 gives 48.
        int size = MDPI_SIZE;

        DisplayMetrics displayMetrics = pContext.getResources().getDisplayMetrics();
        // Example: densityDpi 240 gives a 72-pixel image.
        if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            size = HDPI_SIZE;
        } else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW) {
            size = LDPI_SIZE;
        } else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            size = MDPI_SIZE;
        } else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            size = XHDPI_SIZE;
        } else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            size = XXHDPI_SIZE;
        }
        return size;
    }
}
