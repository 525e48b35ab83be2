/*
 * Callback contract receiving both the dialog and a view when a valid click occurs.
 */
package k.androidapp.rois.activities.actions;

import android.content.DialogInterface;
import android.view.View;

public interface SearchDialogActions {

	void onValidClick(DialogInterface dialog, View view);
}
