/*
 * Compound view that inflates its own layout and displays kings through a KingAdapter. A click on
 * any row starts KingActivity with the clicked row's id as "kingId". Callers fill the list via
 * addAdapterToList, where a null list shows an error toast instead.
 */
package k.androidapp.rois.activities.components;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import k.androidapp.rois.activities.KingActivity;
import k.androidapp.rois.activities.R;
import k.androidapp.rois.activities.adapters.KingAdapter;
import k.androidapp.rois.model.King;
import k.androidapp.rois.utils.ObjectFactories;

/**
 * List of kings.
 */
public class ListKings extends LinearLayout {

	/**
	 * Constructor
	 */
	public ListKings(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this as root attaches the layout's children to this LinearLayout. That
		// must happen before init, because getList searches those children.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);        		
		inflater.inflate(R.layout.component_listkings, this);

		init();
	}
	
	/**
	 * Init components.
	 */
	private void init() {
		getList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent t = new Intent().setClass(ObjectFactories.getContext(), KingActivity.class);
				// The id is supplied by KingAdapter.getItemId, so it is the clicked king's own id.
				t.putExtra("kingId", id);
				ObjectFactories.getContext().startActivity(t);				
			}
		});
	}
	
	public void addAdapterToList(List<King> kings) {
		// A null list leaves the current adapter in place and only shows the error toast.
		if (kings != null) {
			KingAdapter adapter = new KingAdapter(ObjectFactories.getContext(), kings);
			getList().setAdapter(adapter);
		} else {
			Toast.makeText(this.getContext(), R.string.errorDynastyList, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * @return the list view of kings.
	 */
	private ListView getList() {
		// The list view is looked up again on every call rather than stored.
		return (ListView) findViewById(R.id.componentListKings_list);
	}
}
