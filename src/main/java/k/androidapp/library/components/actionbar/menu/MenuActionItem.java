package k.androidapp.library.components.actionbar.menu;

import android.view.View;

import java.io.Serializable;

/**
 * Represent an item on the a menu
 * 
 * 
 */
public class MenuActionItem implements Serializable {

	// =========================================================== 
	// Final Static Field
	// =========================================================== 
	private static final long serialVersionUID = -5579196434339032026L;

	// =========================================================== 
	// Attribute
	// =========================================================== 
	private String mLabel;
	/**
	 * Drawable resource id; the menu list scales it to the logo height.
	 */
	private int mLogo;
	/**
	 * The list adapter puts this on the whole row view each time the row is shown.
	 */
	private View.OnClickListener clickListener;
	

	// =========================================================== 
	// Methode
	// =========================================================== 
	/**
	 * Create a menu new item action with a label,a logo id and the onClickListenr to execute
	 * @param pLabel
	 * @param pLogo
	 * @param pClickListener
	 */
	public MenuActionItem(String pLabel, int pLogo, View.OnClickListener pClickListener) {
		this.mLabel = pLabel;
		this.mLogo = pLogo;
		this.clickListener = pClickListener;
	}

	public View.OnClickListener getOnClickListener() {
		return this.clickListener;
	}

	public String getmLabel() {
		return mLabel;
	}

	public int getmLogo() {
		return mLogo;
	}
	
	/**
	 * Takes effect only when the row is next bound by the adapter.
	 */
	public void setOnClickListener(View.OnClickListener pClickListener) {
		this.clickListener = pClickListener;
	}

	public void setmLabel(String pMLabel) {
		mLabel = pMLabel;
	}

	public void setmLogo(int pMLogo) {
		mLogo = pMLogo;
	}

}
