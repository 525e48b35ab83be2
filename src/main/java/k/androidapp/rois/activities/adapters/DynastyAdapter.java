/*
 * Shows each Dynasty as a SquareButton labelled with the first word of its name and decorated with
 * its blason or a placeholder icon. Rows are recycled through a ViewHolder in the view tag. Each
 * bind installs a click listener that opens DynastyActivity for the dynasty at that position.
 */
package k.androidapp.rois.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import k.androidapp.rois.activities.DynastyActivity;
import k.androidapp.rois.activities.R;
import k.androidapp.rois.controler.BlasonControler;
import k.androidapp.rois.model.Dynasty;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.components.SquareButton;

/**
 * Adapter from Dynasty objects to list views.
 */
public class DynastyAdapter extends BaseAdapter {
	
	// Data
	private Context context;
	private List<Dynasty> dynasties;
	
	// Constructor.
	public DynastyAdapter(Context context, List<Dynasty> dynasties) {
		this.context = context;
		this.dynasties = dynasties;
	}
		
	// Implements methods.
	@Override
	public int getCount() {
		return dynasties.size();
	}

	@Override
	public Object getItem(int position) {
		return dynasties.get(position);
	}

	@Override
	public long getItemId(int position) {
		return dynasties.get(position).getId();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_dynasty, null);
			holder.button = (SquareButton) convertView.findViewById(R.id.adapterDynasty_button);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// split(" ")[0] keeps only the text before the first space, so "Alpha Beta" shows "Alpha".
		// An empty name yields an empty label.
		holder.button.setText(dynasties.get(position).getName().split(" ")[0]);

		// If an image is present, display it.
		if (dynasties.get(position).getBlason() > 0) {
			// A blason id above zero counts as present, and its image bytes go straight to the
			// button. Zero or negative ids take the else branch.
			byte[] img = BlasonControler.findBlasonById(dynasties.get(position).getBlason()).getImg();
			holder.button.setSrc(img);
		} else {
			// The placeholder comes from the ObjectFactories context rather than the adapter's own
			// context.
			Drawable dr = ObjectFactories.getContext().getResources().getDrawable(R.drawable.icon_blason_unknown);
			holder.button.setSrc(dr);
		}
		// Sets 5 pixels of top and bottom padding on every bind.
		holder.button.setPadding(0, 5, 0, 5);
		
		// Launch view to see kings of the dynasty.
		holder.button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The listener is replaced on every bind, so a recycled button always opens the
				// dynasty at its current position, captured through the final parameter.
				Intent t = new Intent().setClass(context, DynastyActivity.class);
				// The dynasty id travels as the "dynastyId" extra, which is the key the receiving
				// activity is given.
				t.putExtra("dynastyId", dynasties.get(position).getId());
				context.startActivity(t);
			}
		});
				
		return convertView;
	}
	
	/**
	 * Item views to adapt.
	 */
	private class ViewHolder {
		SquareButton button;		
	}
}
