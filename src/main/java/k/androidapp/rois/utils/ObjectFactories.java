/*
 * Keeps one shared database handle and one shared header activity in static fields for the whole
 * app. initializeObject opens the database only while no handle is held, and closeObjects closes
 * and clears it so that the next initializeObject call opens it again. getDataBase returns null
 * before a successful open or after a close.
 */
package k.androidapp.rois.utils;

import android.app.Activity;

import java.io.IOException;

import k.androidapp.rois.activities.AbstractHeaderActivity;
import k.library.db.KDataBase;

public class ObjectFactories {
	
	private static KDataBase bdd = null;
	private static AbstractHeaderActivity context = null;
		
	
	public static void initializeObject(Activity context){
		
		if(bdd == null){
			// The directory is the parent of the app's own database path for that file name, with
			// a trailing slash added.
			bdd = new KDataBase(context,
					context.getDatabasePath("roisFrance_1.1.db").getParent() + "/", "roisFrance_1.1.db");
		    try {
				bdd.createDataBase();
				bdd.openDataBase();
			} catch (IOException e) {
				e.printStackTrace();
				// Left unset, so the next call tries again.
				bdd = null;
			}
		}	
	}
	
	public static AbstractHeaderActivity getContext() {
		return context;
	}

	public static void setContext(AbstractHeaderActivity c) {
		context = c;
	}

	/**
	 * Does nothing if initializeObject never ran. Afterwards initializeObject opens the
	 * database again.
	 */
	public static void closeObjects(){
		if(bdd != null)
		getDataBase().close();
		bdd = null;
	}
	
	public static KDataBase getDataBase(){
		return bdd;
	}
}
