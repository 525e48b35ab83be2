package k.androidapp.rois.model;

import k.library.db.KObject;

public class Blason extends KObject {

	/**
	 * The coat of arms as image bytes.
	 */
	private byte[] img;

	public byte[] getImg() {
		return img;
	}

	public void setImg(byte[] img) {
		this.img = img;
	}
}
