/*
 * Enumerates five kinds: Dynasty, Blason, Titre, SearchName and SearchYear.
 */
package k.androidapp.rois.activities;

public enum TypeId {
	Dynasty, Blason, Titre,
	SearchName, SearchYear;
}
