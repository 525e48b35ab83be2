/*
 * Adapts Quotation objects to rows holding the sentence and its author's name. Row views are
 * created once and recycled through a ViewHolder in the view tag. On each bind, the quotation's
 * author id is resolved to an Author through AuthorControler to get the displayed name.
 */
package k.androidapp.rois.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import k.androidapp.rois.activities.R;
import k.androidapp.rois.controler.AuthorControler;
import k.androidapp.rois.model.Author;
import k.androidapp.rois.model.Quotation;

/**
 * Adapter from Quotation objects to list views.
 */
public class QuotationAdapter extends BaseAdapter {
	
	// Data
	private LayoutInflater inflater;
	private List<Quotation> quotations;
	
	// Constructor
	public QuotationAdapter(Context context, List<Quotation> quotations) {
		this.inflater = LayoutInflater.from(context);
		this.quotations = quotations;
	}
		
	// Implements methods.
	@Override
	public int getCount() {
		return quotations.size();
	}

	@Override
	public Object getItem(int position) {
		return quotations.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Exposes the quotation's own id as the list item id.
		return quotations.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent detaches the row from the list, so root layout
            // parameters from the XML are not applied.
            convertView = inflater.inflate(R.layout.adapter_quotation, null);

            holder.text = (TextView) convertView.findViewById(R.id.adapterQuotation_text);
            holder.author = (TextView) convertView.findViewById(R.id.adapterQuotation_author);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Quotation quotation = (Quotation) this.getItem(position);
        holder.text.setText(quotation.getSentence());

        // The author is looked up for every row bound, including recycled rows, instead of being
        // cached.
        Author author = AuthorControler.findAuthorById(quotation.getAuthorId());
        holder.author.setText(author.getName());
        
		return convertView;
	}
	
	/**
	 * Item views to adapt.
	 */
	private class ViewHolder {
		TextView text;
		TextView author;
	}
	
}
