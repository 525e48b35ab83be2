/*
 * Shows one blason: its image at double size and the list of kings linked to it. Both are loaded
 * through the controllers using the long extra "blasonId". The content view is set in onCreate
 * after the base class has requested its window feature. The data loads in initActivity, which the
 * base class calls on every resume, so the screen is rebuilt each time it comes back to the
 * foreground.
 */
package k.androidapp.rois.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.List;

import k.androidapp.rois.activities.components.ListKings;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.KingControler;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.King;
import k.library.util.DrawableUtils;

public class BlasonActivity extends AbstractHeaderActivity {

	private long blasonId;

	private final int imgHeight = 250;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_blason);
	}

	private ImageView getImg() {
		return (ImageView) findViewById(R.id.viewBlason_img);
	}
	private ListKings getList() {
		return (ListKings) findViewById(R.id.viewBlason_listKings);
	}



	@Override
	protected void initActivity() {
		// This requires the starting intent to carry extras; getExtras returns null otherwise. A
		// missing "blasonId" key yields 0.
		blasonId  = getIntent().getExtras().getLong("blasonId");

		setTitle(getString(R.string.app_name));

		Blason b = BlasonControler.findBlasonById(blasonId);

		byte[] im = b.getImg();

		Drawable dr = DrawableUtils.getDrawable(im);
		// The cast requires the decoded image to be a BitmapDrawable.
		Bitmap bitmap=((BitmapDrawable)dr).getBitmap();
		// The original size drives the doubling, so a 60 by 80 image is shown at 120 by 160.
		int height = bitmap.getHeight(); 
		int width = bitmap.getWidth();
		
		// Show the blason at twice its size
		Drawable dr1 = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, width * 2, height * 2, true));
		
		getImg().setImageDrawable(dr1);

		// Passing -1 keeps the app-name title set above and adds no dynasty link.
		setDynasty(-1);

		List<King> kings = KingControler.findKingsByBlason(blasonId);

		getList().addAdapterToList(kings);

	}
}
