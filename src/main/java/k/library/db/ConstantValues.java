/*
 * Holds column names shared by the database code for id and locale lookups.
 */
package k.library.db;

public class ConstantValues {
  public static final String _ID = "_id";
  public static final String locale = "locale";
}
