package k.library.util;

import android.app.Activity;
import android.content.Intent;

import java.util.TimerTask;

/**
 * @name SwitchActivity
 * @description
 *      When run, starts a new activity and finishes the current one.
 */
public class SwitchActivity extends TimerTask {
    /** Intent of the next Activity. */
    Intent toBegin;
    /** Stores the current Activity. */
    Activity toEnd;

    /**
     * Constructor for this class.
     * @param pToBegin
     *          Intent of the next Activity to show.
     * @param pToEnd
     *          The current Activity.
     */
    public SwitchActivity(Intent pToBegin, Activity pToEnd) {
        toBegin = pToBegin;
        toEnd = pToEnd;
    }

    @Override
    public void run() {
        toEnd.startActivity(toBegin);
        // The next activity is started before the current one finishes.
        toEnd.finish();
    }
}
