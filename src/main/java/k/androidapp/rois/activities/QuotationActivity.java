/*
 * Shows every quotation returned by QuotationControler.findAll in a list. onCreate inflates the
 * view_quotations layout, and the initActivity override sets the header title and icon, then
 * attaches a QuotationAdapter to that layout's list view.
 */
package k.androidapp.rois.activities;

import android.os.Bundle;
import android.widget.ListView;

import k.androidapp.rois.activities.adapters.QuotationAdapter;
import k.androidapp.rois.controler.QuotationControler;

public class QuotationActivity extends AbstractHeaderActivity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_quotations);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	private ListView getList() {
		// findViewById returns null when the current layout has no view with this id, so this
		// lookup depends on view_quotations having been set as the content view.
		return (ListView) findViewById(R.id.viewQuotations_list);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see k.androidapp.rois.activities.AbstractHeaderActivity#initActivity()
	 */
	@Override
	protected void initActivity() {
		setTitle(getResources().getString(R.string.allQuotations));
		setIcon(R.drawable.icon_quotation);
		QuotationAdapter adapter = new QuotationAdapter(this, QuotationControler.findAll());
		getList().setAdapter(adapter);
	}
}
