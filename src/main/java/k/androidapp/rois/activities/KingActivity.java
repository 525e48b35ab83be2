/*
 * Shows one king: initActivity reads the kingId extra, and init fills in the name, titre,
 * portrait, life and reign dates, an optional blason and two HTML text blocks. If the controller
 * finds no king, only an error toast appears and the views keep their layout contents. onCreate
 * adds a single bottom bar item that opens the king's link in a browser, looking the king up by
 * the kingId field at tap time. setDynasty ties the header to the king's dynasty.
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
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.library.components.bottombar.BottomBar;
import k.androidapp.library.components.bottombar.BottomBarItem;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.controler.KingControler;
import k.androidapp.rois.controler.TitreControler;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.King;
import k.library.util.DrawableUtils;

public class KingActivity extends AbstractHeaderActivity
{

	private long	kingId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_king);

		List<BottomBarItem> items = new ArrayList<BottomBarItem>();
		BottomBarItem item = new BottomBarItem();
		item.setIconId(R.drawable.icon_wikipedia);
		item.setTextId(R.string.showMore);
		item.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// The king is fetched again at tap time, so the link follows whatever kingId
				// initActivity stored.
				final King king = KingControler.findKingById(kingId);
				final Uri url = Uri.parse(king.getLien());
				final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
				startActivity(launchBrowser);
			}
		});
		items.add(item);

		getBottomBar().addItems(items, getScreenWidth() - 4);

	}

	private void init()
	{
		final King king = KingControler.findKingById(kingId);
		// A null result is the only lookup failure handled here; everything in the else branch
		// runs on a found king.
		if (king == null)
		{
			final Toast toast = Toast.makeText(getApplicationContext(), R.string.errorKing, Toast.LENGTH_SHORT);
			toast.show();
		}
		else
		{
			setDynasty(king.getDynastyId());
			// The header title shows the king's dynasty name, not the king's own name, which goes
			// in the name view below.
			setTitle(king.getDynastyName());
			getKingName().setText(king.getName());
			getKingTitre().setText(TitreControler.findTitre(king.getTitre()));
			final Drawable imgDrawable = DrawableUtils.getDrawable(king.getImg());
			final Bitmap bitmap = ((BitmapDrawable) imgDrawable).getBitmap();
			final int initialHeight = bitmap.getHeight();
			final int initialwidth = bitmap.getWidth();
			// The portrait is doubled in both dimensions with filtering, e.g. 90 by 120 becomes
			// 180 by 240.
			final Drawable switchDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, 2 * initialwidth, 2 * initialHeight, true));
			getImg().setImageDrawable(switchDrawable);
			// Dates are shown as the model returns them, joined by a spaced dash, with birth and
			// death on one line and reign start and end on another.
			getLife().setText(king.getBirthDate() + " - " + king.getDeathDate());
			getReign().setText(king.getStartDate() + " - " + king.getEndDate());
			final long blasonId = king.getBlason();

			// With a blason, its image is shown unscaled and tapping it opens BlasonActivity;
			// without one, the whole blason layout is set to GONE so it takes no space.
			if (blasonId > 0)
			{
				// blason
				final Blason blason = BlasonControler.findBlasonById(blasonId);
				getBlason().setImageDrawable(DrawableUtils.getDrawable(blason.getImg()));
				getBlason().setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{

						final Intent intent = new Intent().setClass(getApplicationContext(), BlasonActivity.class);
						intent.putExtra("blasonId", blasonId);
						startActivity(intent);
					}
				});
			}
			else
			{
				final View blasonLayout = findViewById(R.id.viewKing_blasonLayout);
				blasonLayout.setVisibility(View.GONE);
			}
			getDescription().setBackgroundColor(Color.TRANSPARENT);
			// Both WebViews get the same transparent, white, justified HTML wrapper so their text
			// shows over the screen background.
			getDescription().loadDataWithBaseURL(null,
					"<body style='background-color:transparent ;text-align:justify'><span style='color:white'>" + king.getDescription() + "</span></body>",
					"text/html",
					"utf-8", null);

			getRemember().setBackgroundColor(Color.TRANSPARENT);
			getRemember().loadDataWithBaseURL(null,
					"<body style='background-color:transparent ;text-align:justify'><span style='color:white'>" + king.getRemember() + "</span></body>",
					"text/html",
					"utf-8", null);
			// initSize looks the king up again, so it runs only for a known king.
			initSize();
		}
	}

	private void initSize()
	{
		int height = getScreenHeight();

		height -= getKingName().getTextSize();
		height -= getKingTitre().getTextSize();
		height -= getLife().getTextSize();

		final King king = KingControler.findKingById(kingId);
		// get img size
		Drawable drawable = DrawableUtils.getDrawable(king.getImg());
		final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		final int initialHeight = bitmap.getHeight();
		height -= 3 * initialHeight;

		if (king.getBlason() > 0)
		{
			final Blason blason = BlasonControler.findBlasonById(king.getBlason());
			drawable = DrawableUtils.getDrawable(blason.getImg());
			final int heightBlason = ((BitmapDrawable) drawable).getBitmap().getHeight();
			height -= heightBlason;
		}
	}

	private TextView getKingName()
	{
		return (TextView) findViewById(R.id.viewKing_Name);
	}

	private TextView getKingTitre()
	{
		return (TextView) findViewById(R.id.viewKing_titreValue);
	}

	private WebView getDescription()
	{
		return (WebView) findViewById(R.id.viewKing_Description);
	}

	private WebView getRemember()
	{
		return (WebView) findViewById(R.id.viewKing_Remember);
	}

	private ImageView getImg()
	{
		return (ImageView) findViewById(R.id.viewKing_Img);
	}

	private ImageView getBlason()
	{
		return (ImageView) findViewById(R.id.viewKing_blasonValue);
	}

	private TextView getReign()
	{
		return (TextView) findViewById(R.id.viewKing_reignValue);
	}

	private TextView getLife()
	{
		return (TextView) findViewById(R.id.viewKing_lifeValue);
	}

	@Override
	protected void initActivity()
	{
		// Bundle.getLong gives 0 when kingId is missing, and init then passes that id to the
		// controller.
		kingId = getIntent().getExtras().getLong("kingId");

		init();
	}

	private BottomBar getBottomBar()
	{
		return (BottomBar) findViewById(R.id.viewKing_bottombar);
	}
}
