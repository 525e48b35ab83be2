package k.library.adapters;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a row's child views by id and keeps them in the row's tag, so a recycled row does not
 * search again.
 */
public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static View get(View row, int id) {
		SparseArray<View> children = (SparseArray<View>) row.getTag();
		if (children == null) {
			children = new SparseArray<View>();
			row.setTag(children);
		}
		View child = children.get(id);
		if (child == null) {
			child = row.findViewById(id);
			children.put(id, child);
		}
		return child;
	}
}
