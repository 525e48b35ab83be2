package k.androidapp.rois.model;

import k.library.db.KObject;

/**
 * Fields shared by dynasties and kings. blason is the id of a row of the blasons table, above 0
 * when there is one.
 */
public class AbstractModel extends KObject {

	private String name;
	private String description;
	private long blason;
	private String startDate;
	private String endDate;
	private String lien;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getBlason() {
		return blason;
	}

	public void setBlason(long blason) {
		this.blason = blason;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getLien() {
		return lien;
	}

	public void setLien(String lien) {
		this.lien = lien;
	}
}
