/*
 * Wraps a PopupWindow around the view it drops from: sized to its content, focusable and closed by
 * a touch outside it. showLikePopDownMenu opens it under that anchor, which is kept for the
 * window's whole life.
 */
package k.androidapp.library.components.actionbar.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down window shown just below its anchor; a touch outside it closes it.
 */
public class MenuPopUpWindow extends PopupWindow {

	private final View mAnchor;

	public MenuPopUpWindow(View pAnchor) {
		super(pAnchor.getContext());
		mAnchor = pAnchor;
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable lets the window take key events, such as back, while it is showing.
		setFocusable(true);
		setOutsideTouchable(true);
		// A transparent background leaves only the content view visible.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public View getAnchor() {
		return mAnchor;
	}

	public void showLikePopDownMenu() {
		showAsDropDown(mAnchor);
	}
}
