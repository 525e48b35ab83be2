/*
 * Inflates a layout holding a Carousel, binds an ImageAdapter over the image-id array, and shows a
 * short toast with each tapped item's position.
 */
package k.library.examples;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import k.library.carousel.ddd.Carousel;
import k.library.carousel.ddd.CarouselAdapter;
import k.library.carousel.ddd.ImageAdapter;

/**
 * The Class CarouseldddExample.
 */
public class CarouseldddExample extends Activity {
	
	 private Integer[] mImageIds = new Integer[]{};

    /** Create the content view with the list of pictures.*/
    @Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
        setContentView(R.layout.carouselddd);
        // This lookup must come after setContentView, since the carousel exists only once the
        // layout is inflated; before that findViewById returns null.
        Carousel carousel = (Carousel) findViewById(R.id.carouselddd);
        ImageAdapter adapter = new ImageAdapter( this, mImageIds, true);
        carousel.setAdapter(adapter);
        carousel.setOnItemClickListener(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarouselAdapter<?> parent, View view, int position, long id) {
                // The activity is the toast's context, reached through the outer-class this from
                // inside the anonymous listener.
                Toast.makeText(CarouseldddExample.this, "Position=" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
