/*
 * Binds each King to a row showing its name, its reign as "start - end", and its image enlarged to
 * double size. Rows are inflated once, then reused through a ViewHolder stored in the view tag.
 * The image bytes become a Drawable via DrawableUtils, and the scaled copy is rebuilt on every
 * bind.
 */
package k.androidapp.rois.activities.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import k.androidapp.rois.activities.R;
import k.androidapp.rois.model.King;
import k.library.util.DrawableUtils;

/**
 * Adapter from King objects to list views.
 */
public class KingAdapter extends BaseAdapter {

	// Data
	private LayoutInflater inflater;
	private List<King> kings;
	
	// Constructor
	public KingAdapter(Context context, List<King> kings) {
		this.inflater = LayoutInflater.from(context);
		this.kings = kings;
	}
	
	// Implements methods.
	@Override
	public int getCount() {
		return kings.size();
	}

	@Override
	public Object getItem(int position) {
		return kings.get(position);
	}

	@Override
	public long getItemId(int position) {
		// This id becomes the id argument of item clicks, which ListKings forwards as "kingId".
		return kings.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.adapter_king, null);

            holder.textView = (TextView) convertView.findViewById(R.id.adapterKing_name);
            holder.reign = (TextView) convertView.findViewById(R.id.adapterKing_reign);
            holder.imgView = (ImageView) convertView.findViewById(R.id.adapterKing_img);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        King king = (King) this.getItem(position);
        holder.textView.setText(king.getName());
        // Concatenation turns start 987 and end 996 into "987 - 996".
        holder.reign.setText(king.getStartDate() + " - " + king.getEndDate());
        
        // The cast below requires this Drawable to be a BitmapDrawable. Any other type throws
        // ClassCastException.
        Drawable dr = DrawableUtils.getDrawable(king.getImg());
        
        // Create a scaled drawable and set it to img view
        Bitmap bitmap = ((BitmapDrawable)dr).getBitmap();
    	int height = bitmap.getHeight();
    	int width = bitmap.getWidth();
    	// Each dimension is doubled with filtering, so a 40x50 bitmap becomes 80x100. A new bitmap
    	// is created on each bind, including for recycled rows.
    	Drawable scaledDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, width*2, height*2,true));
        holder.imgView.setImageDrawable(scaledDrawable);
        
		return convertView;
	}
	
	/**
	 * Item views to adapt.
	 */
	private class ViewHolder {
		TextView textView;
		TextView reign;
		ImageView imgView;
	}

}
