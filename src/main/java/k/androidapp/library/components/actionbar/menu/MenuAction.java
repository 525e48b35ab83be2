/*
 * Implements an action-bar action that opens a popup listing menu items under the view that was
 * tapped. The constructors store a drawable id, which defaults to R.drawable.menu_btn, and the
 * item list. Each call to performAction builds a new DropMenuPopUpWindow anchored to that view.
 * The popup inflates the menu layout, fills its ListView through MenuActionItemListAdapter, and
 * dismisses itself when a row is picked.
 */
package k.androidapp.library.components.actionbar.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import k.androidapp.library.components.actionbar.R;
import k.androidapp.library.components.actionbar.popup.MenuPopUpWindow;

public class MenuAction implements IAction {

	// =========================================================== 
	// Attribute
	// =========================================================== 
	private int drawable;
	private List<MenuActionItem> menuActionItems;

	// =========================================================== 
	// Methode
	// =========================================================== 
	@Override
	public int getDrawable() {
		return drawable;
	}

	@Override
	public void performAction(View pView) {
		// A new popup is built on every selection, so the items shown are always the current
		// contents of menuActionItems.
		DropMenuPopUpWindow pw = new DropMenuPopUpWindow(pView,
				menuActionItems);

		pw.showLikePopDownMenu();

	}

	public MenuAction(List<MenuActionItem> items) {
		this(R.drawable.menu_btn, items);
	}

	public MenuAction(int pDrawable, List<MenuActionItem> items) {
		this.menuActionItems = items;
		this.drawable = pDrawable;
	}

	private static class DropMenuPopUpWindow extends MenuPopUpWindow implements
			AdapterView.OnItemClickListener {

		private static List<MenuActionItem> LIST_ACTION;
		
		private Context mContext;

		public DropMenuPopUpWindow(View pAnchor, List<MenuActionItem> listItems) {
			super(pAnchor);
			// The list is stored in the static field before onCreate runs, because onCreate reads
			// the adapter data from that field.
			LIST_ACTION = listItems;
			this.mContext = pAnchor.getContext();
			onCreate();
		}

		private void onCreate() {
			mContext = getAnchor().getContext();
			LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.component_actionbar_menu,
					null);
			ListView liste = (ListView) root.findViewById(R.id.list_action);
			liste.setAdapter(new MenuActionItemListAdapter(mContext, R.id.list_action, LIST_ACTION));
			liste.setOnItemClickListener(this);

			setContentView(root);
		}

		@Override
		public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
			// This only closes the popup. The adapter attaches each item's own click listener
			// directly to its row view.
			dismiss();
		}

	}

}
