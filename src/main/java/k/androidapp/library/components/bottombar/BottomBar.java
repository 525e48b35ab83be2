/*
 * A horizontally scrolling bar that fills its bottombar_content LinearLayout with one view per
 * BottomBarItem, giving each an icon, optional text and color, and a click listener. Loading takes
 * two passes, driven by one-shot global layout listeners, so sizes are read only after layout. If
 * the first layout leaves the content narrower than the given screen width, all views are removed
 * and reloaded with the reload flag set. On that second pass, each item narrower than an equal
 * share of the screen width is widened to it.
 */
package k.androidapp.library.components.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BottomBar extends HorizontalScrollView {

	public BottomBar(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);

		LayoutInflater layoutInflater = (LayoutInflater) pContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The layout is inflated with this view as its root, so bottombar_content becomes a
		// descendant that getContent can find.
		layoutInflater.inflate(R.layout.component_bottombar, this);
	}

	public void addItems(List<BottomBarItem> pBottomBarItems, int screenWidth) {
		loadItems(pBottomBarItems, screenWidth, false);
	}
	public void addItems(List<BottomBarItem> pBottomBarItems) {
		// With -1 the check content width < -1 can never hold, so no reload or stretching happens.
		addItems(pBottomBarItems, -1);
	}

	private void loadItems(final List<BottomBarItem> pBottomBarItems,final int pScreenWidth,final Boolean pReloaded) {

		// A null list adds nothing and registers no listeners.
		if (pBottomBarItems != null) {
			for (int i = 0; i < pBottomBarItems.size(); i++) {
				BottomBarItem item = pBottomBarItems.get(i);

				/* The item layout */
				final View view = inflate(getContext(), R.layout.component_bottombar_item, null);

				/* Set the layout text */
				final TextView textView = (TextView) view.findViewById(R.id.bottombar_item_text);
				// An item without text (id 0) shows its icon alone.
				if (item.getTextId() != 0) {
					textView.setText(item.getTextId());
				}
				// The color is applied only when set; otherwise the layout's own color stays.
				if (item.getTextColor() != null) {
					textView.setTextColor(ColorStateList.valueOf(item.getTextColor()));
				}

				/* Set the layout icon */
				ImageView imgView = (ImageView) view.findViewById(R.id.bottombar_item_icon);
				imgView.setImageResource(item.getIconId());
				view.setOnClickListener(item.getOnClickListener());

				/* Add it to the the view */
				getContent().addView(view, i);

					// Each per-item listener removes itself on its first call, so it runs once per
					// load.
					ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
					if (viewTreeObserver.isAlive()) {
						viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								
								if (pReloaded) {
									// Integer division gives the share. For example, a screen of
									// 1080 px with 7 items gives 154 px. An item is only ever
									// widened, never narrowed.
									int newWidth = pScreenWidth/pBottomBarItems.size();
									if (newWidth  > view.getWidth()) {
										ViewGroup.LayoutParams params = view.getLayoutParams();
										params.width = newWidth;
										view.setLayoutParams(params);
									}
								}
							}
						});
					}
			}

			ViewTreeObserver contentTreeObserver = getContent().getViewTreeObserver();
			if (contentTreeObserver.isAlive()) {
				contentTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						getContent().getViewTreeObserver().removeGlobalOnLayoutListener(this);
						// The reload pass passes true, so this branch fires at most once per
						// addItems call. For example, content that is 400 px wide on a 1080 px
						// screen triggers one reload.
						if (!pReloaded && getContent().getWidth() < pScreenWidth) {
							getContent().removeAllViews();
							loadItems(pBottomBarItems, pScreenWidth,true);
						}
					}
				});
			}

		}

	}

	/**
	 * The content view is looked up by id on every call rather than cached.
	 */
	private LinearLayout getContent() {
		return (LinearLayout) findViewById(R.id.bottombar_content);
	}
}
