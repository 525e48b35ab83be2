/*
 * Shows each drawable id of the given array in an ImageView inflated from the carousel layout, and
 * reuses a recycled view when one is passed in. Count, item and item id all read the same array,
 * so a position must lie in its range.
 */
package k.library.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import k.library.examples.R;

/**
 * One picture per drawable id; an item's id is its drawable id.
 */
public class PictureAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final Integer[] pictureIds;

	public PictureAdapter(Context context, Integer[] pictureIds) {
		this.inflater = LayoutInflater.from(context);
		this.pictureIds = pictureIds;
	}

	@Override
	public int getCount() {
		return pictureIds.length;
	}

	@Override
	public Object getItem(int position) {
		return pictureIds[position];
	}

	@Override
	public long getItemId(int position) {
		return pictureIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds only if the layout's root is an ImageView and any convertView passed back
		// was made by this adapter.
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = (ImageView) inflater.inflate(R.layout.carousel_circle_adapter, parent, false);
		}
		view.setImageResource(pictureIds[position]);
		return view;
	}
}
