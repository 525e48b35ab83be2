/*
 * Click listener that builds an explicit intent for the activity class given at construction and
 * starts it from the stored context, once per click.
 */
package k.androidapp.rois.activities.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Launch activity by intent.
 */
public class LaunchActivityAction implements View.OnClickListener {

	private Class<? extends Activity> activityToLaunch;
	private Context context;
		
	public LaunchActivityAction(Context pContext, Class<? extends Activity> activityToLaunch) {
		this.activityToLaunch = activityToLaunch;
		this.context = pContext;
	}

	@Override
	public void onClick(View v) {
		// setClass returns the same Intent, so this one chained call yields a fully targeted
		// intent.
		Intent t = new Intent().setClass(context, activityToLaunch);
		context.startActivity(t);
	}
}
