package k.androidapp.rois.utils;

import java.text.Normalizer;

public class StringUtils {

	/**
	 * The Old_English face has no accented letters, so each is replaced by its plain letter:
	 * "Roi des Français" gives "Roi des Francais".
	 */
	public static String replace(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
