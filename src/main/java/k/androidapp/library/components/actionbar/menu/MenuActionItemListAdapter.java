/*
 * Builds each row of the action-bar drop-down menu from a MenuActionItem. A row shows the item's
 * label, shows its logo scaled to the logo_height dimension, and carries the item's click listener
 * on the whole row. Rows are recycled when the ListView passes in a convert view, and child views
 * are fetched by id through ViewHolder.get.
 */
package k.androidapp.library.components.actionbar.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import k.androidapp.library.components.actionbar.R;
import k.library.adapters.ViewHolder;
import k.library.util.DrawableUtils;

public class MenuActionItemListAdapter extends ArrayAdapter<MenuActionItem> {

	// =========================================================== 
	// Attribute
	// =========================================================== 
	private final List<MenuActionItem> mList;
	private final Context mContext;

	// =========================================================== 
	// Methode
	// =========================================================== 
	public MenuActionItemListAdapter(Context pContext, int pTextViewResourceId, List<MenuActionItem> pList) {
		super(pContext, pTextViewResourceId, pList);
		this.mList = pList;
		this.mContext = pContext;
	}

	@Override
	public View getView(int pPosition, View pConvertView, ViewGroup pParent) {

		View v = pConvertView;
		// A new row is inflated only when the ListView offers no recycled view to reuse.
		if (v == null) {
			v = View.inflate(mContext, R.layout.component_actionbar_menu_item, null);
		}

		TextView label = (TextView) ViewHolder.get(v, R.id.listItemMenuLabel);
		ImageView logo = (ImageView) ViewHolder.get(v, R.id.listItemMenuImg);
		

		MenuActionItem action = this.mList.get(pPosition);

		label.setText(action.getmLabel());

		// getDimension returns pixels as a float, and the cast truncates it. For example, 48.7 px
		// becomes a target size of 48.
		Drawable dr = DrawableUtils.scale(this.mContext, action.getmLogo(),
				(int) this.mContext.getResources().getDimension(R.dimen.logo_height));

		logo.setImageDrawable(dr);
		

		// This is set on every bind, even when the listener is null. That replaces whatever
		// listener the recycled view held from its previous item.
		v.setOnClickListener(action.getOnClickListener());
		
		return v;
	}
	
}
