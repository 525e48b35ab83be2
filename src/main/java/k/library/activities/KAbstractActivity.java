/*
 * Base activity with helpers for a sticky status-bar notification that reopens this screen, for
 * the screen size and for moving to another screen. Callers give small ids, and BASE shifts every
 * one of them the same way in both createNotification and deleteNotification, so a cancel finds
 * what was posted.
 */
package k.library.activities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

public abstract class KAbstractActivity extends Activity {

	/**
	 * Offset added to every caller id, so id 3 is posted and cancelled as 669.
	 */
	private final static int BASE = 666;

	public KAbstractActivity() {		
	}

	// ----------------------------------------------------------------------
	// LES DIVERS COMMUNS
	// ----------------------------------------------------------------------
	protected final void createNotification(String notificationTitle,
			int notifId, int icon, String description) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification notification = new Notification(icon, description,
				System.currentTimeMillis());
		// The user cannot swipe this notification away, so it stays until deleteNotification is
		// called with the same id.
		notification.flags = Notification.FLAG_NO_CLEAR;
		// Tapping the notification starts this activity again with its current intent, and
		// FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that already
		// exists.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
				getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this, notificationTitle, null,
				pendingIntent);
		notificationManager.notify(notifId + BASE, notification);
	}

	protected final void createNotification(String notificationTitle, int notifId, int icon) {
		createNotification(notificationTitle, notifId, icon, "");		
	}
	
	protected void deleteNotification(int notifId) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(notifId + BASE);
	}

	protected int getScreenWidth() {
		return this.getWindowManager().getDefaultDisplay().getWidth();
	}

	protected int getScreenHeight() {
		return this.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * Finishing right after the start takes this screen off the back stack, so Back does not
	 * return to it.
	 */
	protected void startEndingActivity(Intent t){
		startActivity(t);
		finish();
	}
}
