/*
 * Lists Titre objects as single text rows in a custom font. A row's font is set only when the row
 * is first inflated, from an asset loaded through the ObjectFactories context. Recycled rows keep
 * that font through the ViewHolder in the view tag. Each bind sets the title's name after passing
 * it through StringUtils.replace.
 */
package k.androidapp.rois.activities.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import k.androidapp.rois.activities.R;
import k.androidapp.rois.model.Titre;
import k.androidapp.rois.utils.ObjectFactories;
import k.androidapp.rois.utils.StringUtils;

/**
 * Adapter from Titre objects to list views.
 */
public class TitreAdapter extends BaseAdapter {
	
	// Data
	private final LayoutInflater inflater;
	private final List<Titre> titres;

	/**
	 * Constructor
	 */
	public TitreAdapter(Context context, List<Titre> titres) {
	     inflater = LayoutInflater.from(context);
	     this.titres = titres;
	}
	
	// Implements methods.
	@Override
	public int getCount() {
		return titres.size();
	}

	@Override
	public Object getItem(int position) {
		return titres.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// Item ids are the titles' own ids.
		return titres.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.adapter_titre, null);

            holder.textView = (TextView) convertView.findViewById(R.id.adapterTitre_name);
            
        	// The font file is read from the app assets once per newly inflated row, not once per
        	// adapter.
        	Typeface tf = Typeface.createFromAsset(ObjectFactories.getContext().getAssets(), "Old_English.ttf");
            
            holder.textView.setTypeface(tf);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Titre t = (Titre) this.getItem(position);
        // The raw name is not shown directly; StringUtils.replace transforms it first.
        holder.textView.setText(StringUtils.replace(t.getName()));

        return convertView;
	}

	/**
	 * Item views to adapt.
	 */
	private class ViewHolder {
		TextView textView;
	}
	
}
