package k.androidapp.rois.model;

import k.library.db.KObject;

public class Quotation extends KObject {

	private String sentence;
	/**
	 * Id of the quotation's row in the authors table.
	 */
	private long authorId;

	public String getSentence() {
		return sentence;
	}

	public void setSentence(String sentence) {
		this.sentence = sentence;
	}

	public long getAuthorId() {
		return authorId;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}
}
