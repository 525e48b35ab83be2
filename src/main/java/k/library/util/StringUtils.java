package k.library.util;

import java.util.ArrayList;

public class StringUtils {

	/**
	 * One string per character, in order: "abc" gives "a", "b", "c".
	 */
	public static ArrayList<String> stringToStringArray(String s) {
		ArrayList<String> res = new ArrayList<String>();
		for (int i = 0; i < s.length(); i++) {
			res.add(String.valueOf(s.charAt(i)));
		}
		return res;
	}
}
