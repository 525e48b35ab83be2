/*
 * A titre row: a name under the id that King.titre lists.
 */
package k.androidapp.rois.model;

import k.library.db.KObject;

public class Titre extends KObject {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
