/*
 * Splash screen: initActivity prepares the object factories, shows a random quotation whose text
 * and author fade in, and shows a random blason at double size. It then schedules a switch to the
 * dynasty list. The switch runs through SwitchActivity on a java.util.Timer thread, about 3.5
 * seconds after it is scheduled.
 */
package k.androidapp.rois.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.Timer;

import k.androidapp.rois.controler.AuthorControler;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.QuotationControler;
import k.androidapp.rois.model.Author;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.Quotation;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.util.DrawableUtils;
import k.library.util.SwitchActivity;

public class IntroActivity extends AbstractHeaderActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_intro);

	}

	private void initQuotation()
	{
		final Quotation quotation = QuotationControler.findRandom();
		getText().setText(quotation.getSentence());
		final Author author = AuthorControler.findAuthorById(quotation.getAuthorId());
		getAuthor().setText(author.getName());

		// The same animation object is given to both views, so text and author fade from
		// transparent to opaque together over 2000 ms.
		final Animation animation = new AlphaAnimation(0.00f, 1.00f);
		animation.setDuration(2000);
		getText().setAnimation(animation);
		getAuthor().setAnimation(animation);

	}

	private void initBlason()
	{
		final Blason blason = BlasonControler.findRandom();
		final byte[] imageBytes = blason.getImg();
		final Drawable drawable = DrawableUtils.getDrawable(imageBytes);
		final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// Each side is doubled with filtering, e.g. a 60 by 80 blason becomes 120 by 160, keeping
		// its proportions.
		final Drawable switchDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, 2 * bitmap.getWidth(), 2 * bitmap.getHeight(), true));
		getImg().setImageDrawable(switchDrawable);
	}

	private ImageView getImg()
	{
		return (ImageView) findViewById(R.id.viewIntro_img);
	}

	private TextView getText()
	{
		return (TextView) findViewById(R.id.viewIntro_text);
	}

	private TextView getAuthor()
	{
		return (TextView) findViewById(R.id.viewIntro_author);
	}

	@Override
	protected void initActivity()
	{
		// init objectFactories
		ObjectFactories.initializeObject(this);

		// The factories are initialised above, before initQuotation and initBlason query the
		// controllers.
		setTitle(getString(R.string.app_name));
		initQuotation();
		initBlason();
		final Intent intent = new Intent().setClass(this, ListDynastiesActivity.class);
		long now = new Date().getTime();
		// The delay is 3500 ms minus the time between two back-to-back Date reads, so it is close
		// to 3500 ms.
		now = 3500 - (new Date().getTime() - now);

		final Timer timer = new Timer();
		timer.schedule(new SwitchActivity(intent, this), now);
	}
}
