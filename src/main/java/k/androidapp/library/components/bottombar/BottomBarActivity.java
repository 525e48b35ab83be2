/*
 * A demo screen that fills the bar with two items, each setting only the images icon. It passes
 * the display width so that the items are stretched to share it.
 */
package k.androidapp.library.components.bottombar;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BottomBarActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bottombar);
		BottomBar bar = (BottomBar) this.findViewById(R.id.test_bottombar);

		List<BottomBarItem> items = new ArrayList<BottomBarItem>();

		for (int i = 0; i < 2; i++) {
			BottomBarItem item = new BottomBarItem();
			item.setIconId(R.drawable.images);
			items.add(item);
		}

		bar.addItems(items, getWindowManager().getDefaultDisplay ().getWidth ()  );

	}
	
}
