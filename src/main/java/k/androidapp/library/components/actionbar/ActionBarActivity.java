/*
 * A sample activity loads a layout holding an ActionBar, then sets its logo, home action, up
 * indicator and title. It wraps a one-item list in a MenuAction and adds it as a single action.
 */
package k.androidapp.library.components.actionbar;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.library.components.actionbar.menu.MenuAction;
import k.androidapp.library.components.actionbar.menu.MenuActionItem;

public class ActionBarActivity extends Activity {
    /** Cadre pour commons widgets. */
    private ActionBar mActionBar;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actionbar);

        mActionBar = (ActionBar) findViewById(R.id.actionbar);
        mActionBar.setHomeLogo(R.drawable.icon);
        // Passing this activity is needed because ActionBar's home click calls isTaskRoot,
        // startActivity and finish on it; before this call the home area has no listener.
        mActionBar.setHomeAction(this);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle("lib_actionbar");

        List<MenuActionItem> list = new ArrayList<MenuActionItem>();
        MenuActionItem kikkou = new MenuActionItem("kikkou", R.drawable.icon_loupe, null);
        list.add(kikkou);
        // The whole list goes in as one IAction, so the bar gets one button for it.
        mActionBar.addAction(new MenuAction(list));
    }

}
