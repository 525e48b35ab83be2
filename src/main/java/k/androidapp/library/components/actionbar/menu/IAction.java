package k.androidapp.library.components.actionbar.menu;

import android.view.View;

/**
 * An entry that can sit in the action bar: an icon and what to do when it is tapped.
 */
public interface IAction {

	/**
	 * Return the drawable id for the action
	 */
	public int getDrawable();

	/**
	 * Actions to perform when the action is selected
	 */
	public void performAction(View pView);

}
