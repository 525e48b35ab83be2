/*
 * Feeds a list view with one image row per Blason from the supplied list. Each row is inflated
 * once and recycled through a ViewHolder kept in the view's tag. On every bind, the row's item id
 * is used to load the blason image through BlasonControler and DrawableUtils.
 */
package k.androidapp.rois.activities.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import k.androidapp.rois.activities.R;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.model.Blason;
import k.library.util.DrawableUtils;

/**
 * Adapter from Blason objects to list views.
 */
public class BlasonAdapter extends BaseAdapter {
	
	// Data
	private final LayoutInflater inflater;
	private final List<Blason> blasons;

	// Constructor.
	public BlasonAdapter(Context context, List<Blason> blasons) {
	     inflater = LayoutInflater.from(context);
	     this.blasons = blasons;
	}
	
	// Implements methods.
	@Override
	public int getCount() {
		return blasons.size();
	}

	@Override
	public Object getItem(int position) {
		return blasons.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// This id is what getView later passes to BlasonControler, so it must be the blason's own
		// id.
		return blasons.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means no recycled row is available, so the layout is inflated and the
        // holder is built and attached to it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.adapter_blason, null);

            holder.img = (ImageView) convertView.findViewById(R.id.adapterBlason_img);

            ViewGroup.LayoutParams params;
            params = holder.img.getLayoutParams();
            // The height is fixed only when a row is first inflated; recycled rows keep it. It is
            // three times the DrawableUtils.getImgSize value, so 40 gives 120.
            params.height = DrawableUtils.getImgSize(inflater.getContext()) * 3;
            holder.img.setLayoutParams(params);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is fetched again through the controller by item id rather than read from the
        // list element itself.
        Drawable dr = DrawableUtils.getDrawable(BlasonControler.findBlasonById(this.getItemId(position)).getImg());
        holder.img.setImageDrawable(dr);

		return convertView;
	}

	/**
	 * Item views to adapt.
	 */
	private class ViewHolder {
		ImageView img;
	}

}
