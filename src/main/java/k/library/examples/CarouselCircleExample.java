/*
 * Shows a circular picture carousel as the screen's only view, built in code over the image-id
 * array and tuned by translate, spacing and rotation values.
 */
package k.library.examples;

import android.app.Activity;
import android.os.Bundle;

import k.library.adapters.PictureAdapter;
import k.library.carousel.circle.CarouselCircle;

/**
 * The Class CarouselCircleExample.
 */
public class CarouselCircleExample extends Activity {

    private Integer[] mImageIds = new Integer[]{};

    /** Create the content view with the list of pictures. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in code, not inflated from a layout, so it becomes the whole content view below.
		CarouselCircle coverFlow = new CarouselCircle(this);
        PictureAdapter imageAdapter = new PictureAdapter(this, mImageIds);
        coverFlow.setAdapter(imageAdapter);
        coverFlow.setTranslate(50);
        coverFlow.setSpaceBetweenViews(100);
        coverFlow.setRotation(-10);
        setContentView(coverFlow);
	}
}
