/*
 * Shows one dynasty: initActivity reads the dynastyId extra, and init fills in the title, an
 * optional blason image and an HTML description from the controllers. onCreate builds a bottom bar
 * with two items. Their listeners read the dynastyId field only when tapped, so they see the value
 * that initActivity stored, not the one present when they were created. One item opens the
 * dynasty's link in a browser; the other opens the king list for this dynasty.
 */
package k.androidapp.rois.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.library.components.bottombar.BottomBar;
import k.androidapp.library.components.bottombar.BottomBarItem;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.DynastyControler;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.Dynasty;
import k.library.util.DrawableUtils;

public class DynastyActivity extends AbstractHeaderActivity
{
	/**
	 * Side length, in pixels, of the square the blason is scaled to. Both dimensions get this
	 * value, so a 100 by 120 image becomes 250 by 250 and its aspect ratio is not kept.
	 */
	private final int	imgHeight	= 250;
	private long		dynastyId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_dynasty);

		List<BottomBarItem> items = new ArrayList<BottomBarItem>();

		BottomBarItem item = new BottomBarItem();
		item.setIconId(R.drawable.icon_wikipedia);
		item.setTextId(R.string.showMore);
		item.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// The dynasty is looked up again at tap time instead of being cached, so the link
				// always matches the current dynastyId.
				final Dynasty dyn = DynastyControler.findDynastyById(dynastyId);
				final Uri url = Uri.parse(dyn.getLien());
				final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
				startActivity(launchBrowser);
			}
		});
		items.add(item);

		BottomBarItem kingsItem = new BottomBarItem();
		kingsItem.setIconId(R.drawable.icon_king);
		kingsItem.setTextId(R.string.showKings);
		kingsItem.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				final Intent intent = new Intent().setClass(getApplicationContext(), ListKingsActivity.class);
				intent.putExtra("dynastyId", dynastyId);
				// ListKingsActivity parses this with TypeId.valueOf, so the extra must be an exact
				// enum constant name.
				intent.putExtra("typeId", TypeId.Dynasty.name());
				startEndingActivity(intent);
			}

		});
		items.add(kingsItem);

		getBottomBar().addItems(items, getScreenWidth() - 4);
	}

	private void init()
	{
		final Dynasty dyn = DynastyControler.findDynastyById(dynastyId);
		getDynastyTitle().setText(dyn.getName());

		setTitle(getResources().getString(R.string.app_name));
		final long blasonId = dyn.getBlason();
		// A blason id of zero or less means there is none; the image view then gets no image from
		// here and no click listener.
		if (blasonId > 0)
		{
			// Blason
			final Blason blason = BlasonControler.findBlasonById(dyn.getBlason());
			final byte[] imageBytes = blason.getImg();
			Drawable drawable = DrawableUtils.getDrawable(imageBytes);
			// The cast assumes DrawableUtils returns a BitmapDrawable for these bytes; any other
			// drawable type throws ClassCastException here.
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			final Drawable switchDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, imgHeight, imgHeight, true));
			getBlason().setVisibility(View.VISIBLE);
			getBlason().setImageDrawable(switchDrawable);
			getBlason().setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// open the blason screen
					final Intent intent = new Intent().setClass(getApplicationContext(), BlasonActivity.class);
					intent.putExtra("blasonId", blasonId);
					startActivity(intent);
				}
			});
		}

		getDescription().setBackgroundColor(Color.TRANSPARENT);
		// The description is wrapped in a transparent, justified body with white text so it shows
		// over the screen background; the base URL is null and the encoding is utf-8.
		getDescription().loadDataWithBaseURL(null,
				"<body style='background-color:transparent ;text-align:justify'><span style='color:white'>" + dyn.getDescription() + "</span></body>",
				"text/html",
				"utf-8", null);
	}

	public void onClick(View view)
	{

	}

	private TextView getDynastyTitle()
	{
		return (TextView) findViewById(R.id.viewDynasty_title);
	}

	private WebView getDescription()
	{
		return (WebView) findViewById(R.id.viewDynasty_description);
	}

	private ImageView getBlason()
	{
		return (ImageView) findViewById(R.id.viewDynasty_blason);
	}

	private BottomBar getBottomBar()
	{
		return (BottomBar) findViewById(R.id.viewDynasty_bottombar);
	}

	@Override
	protected void initActivity()
	{
		// Bundle.getLong yields 0 when the dynastyId key is missing, and init then looks up that
		// id.
		dynastyId = getIntent().getExtras().getLong("dynastyId");
		init();
	}
}
