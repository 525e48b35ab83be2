/*
 * Holds shared string constants: a UTF-8 encoding name, a text/html content type, and key names
 * such as kingId, typeId and searchValue.
 */
package k.androidapp.rois.activities;

public class ViewConstants {
	public static final String encodage = "utf-8";
	public static final String type = "text/html";
	public static final String kingId = "kingId";
	public static final String dynastyId = "dynastyId";
	public static final String blasonId = "blasonId";
	public static final String titreId = "titreId";
	public static final String typeId = "typeId";
	public static final String searchValue = "searchValue";
}
