/*
 * Table and column names used by every table class and finder, kept in one place so that the
 * queries and the row mapping agree.
 */
package k.androidapp.rois.controler.database;

import k.library.db.ConstantValues;

/**
 * Les differentes constantes utilise en base - column, table, colName etc ...
 * 
 * 
 */
public class Constants extends ConstantValues
{
	public static final String authorTable = "authors";
	public static final String authorId = "authorId";

	public static final String quotationTable = "quotations";

	public static final String kingTable = "rois";
	public static final String dynastyTable = "dynasties";
	public static final String dynastyId = "dynastyId";
	public static final String dynastyName = "dynastyName";
	public static final String blason = "blason";
	public static final String blasonTable = "blasons";
	public static final String name = "name";
	public static final String description = "description";
	public static final String img = "img";
	/**
	 * The Java names differ from the stored column names: startDate and endDate map to the
	 * startReign and endReign columns.
	 */
	public static final String startDate = "startReign";
	public static final String endDate = "endReign";
	public static final String birthDate = "birthDate";
	public static final String deathDate = "deathDate";
	public static final String remember = "remember";
	public static final String titre = "titre";
	public static final String titreTable = "titres";
	public static final String lien = "lien";
	/**
	 * Joins several title ids inside one king's titre text, as in "3_#_7". It contains no regex
	 * metacharacters, so String.split treats it literally.
	 */
	public static final String separator = "_#_";
	public static final String sentence = "sentence";
}
