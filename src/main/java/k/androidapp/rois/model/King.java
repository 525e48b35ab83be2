/*
 * A king row: the shared name, description, blason, reign dates and link of AbstractModel, plus a
 * portrait, the dynasty it belongs to by id and by name, its titre ids and a text to remember,
 * with birth and death dates. The constructor fills the shared part and the id from another model;
 * the king's own fields come only from their setters.
 */
package k.androidapp.rois.model;

public class King extends AbstractModel {

	private byte[] img;
	private long dynastyId;
	private String dynastyName;
	/**
	 * Titre ids joined by Constants.separator, for example "3_#_4".
	 */
	private String titre;
	private String remember;
	private String birthDate;
	private String deathDate;

	/**
	 * Copies every field of the given model, as Dynasty does.
	 */
	public King(AbstractModel model) {
		// Only the AbstractModel fields and the id are copied; the king's own fields stay null or
		// 0 until set.
		setBlason(model.getBlason());
		setDescription(model.getDescription());
		setName(model.getName());
		setEndDate(model.getEndDate());
		setStartDate(model.getStartDate());
		setLien(model.getLien());
		setId(model.getId());
	}

	public byte[] getImg() {
		return img;
	}

	public void setImg(byte[] img) {
		this.img = img;
	}

	public long getDynastyId() {
		return dynastyId;
	}

	public void setDynastyId(long dynastyId) {
		this.dynastyId = dynastyId;
	}

	public String getDynastyName() {
		return dynastyName;
	}

	public void setDynastyName(String dynastyName) {
		this.dynastyName = dynastyName;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public String getRemember() {
		return remember;
	}

	public void setRemember(String remember) {
		this.remember = remember;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getDeathDate() {
		return deathDate;
	}

	public void setDeathDate(String deathDate) {
		this.deathDate = deathDate;
	}
}
