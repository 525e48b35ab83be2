package k.androidapp.library.components.bottombar;

import android.view.View;

/**
 * One item of a BottomBar: an icon, an optional text, its colour and what a tap does.
 */
public class BottomBarItem {

	private int iconId;
	/**
	 * String resource id; 0 means an icon without text.
	 */
	private int textId;
	/**
	 * Null keeps the layout's own text colour; any packed colour, opaque ones too, is applied.
	 */
	private Integer textColor = null;
	private View.OnClickListener onClickListener;

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public int getTextId() {
		return textId;
	}

	public void setTextId(int textId) {
		this.textId = textId;
	}

	public Integer getTextColor() {
		return textColor;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}
}
