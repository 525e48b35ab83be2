/*
 * Shared base for the static finder classes: it hands them the database from ObjectFactories and
 * turns the generic KObject rows that come back into model types. Each single-object helper is a
 * plain cast, so it only works when the row was built by the matching table, and a null row casts
 * to null. Each list helper builds a new list of the cast elements in the same order, and returns
 * an empty list rather than null when given null.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.model.Author;
import k.androidapp.rois.model.Blason;
import k.androidapp.rois.model.Dynasty;
import k.androidapp.rois.model.King;
import k.androidapp.rois.model.Quotation;
import k.androidapp.rois.model.Titre;
import k.androidapp.rois.utils.ObjectFactories;
import k.library.db.KDataBase;
import k.library.db.KObject;

public class AbstractControler
{
	protected static KDataBase getDataBase()
	{
		return ObjectFactories.getDataBase();
	}

	/**
	 * Throws ClassCastException if the row was built by another table, for example a row from
	 * TitreTable passed here.
	 */
	protected static King KObjToKing(KObject ko)
	{
		return (King) ko;
	}

	protected static Titre KObjToTitre(KObject ko)
	{
		return (Titre) ko;
	}

	protected static Blason KObjToBlason(KObject ko)
	{
		return (Blason) ko;
	}

	protected static Dynasty KObjToDynasty(KObject ko)
	{
		return (Dynasty) ko;
	}

	protected static Author KObjToAuthor(KObject ko)
	{
		return (Author) ko;
	}

	protected static Quotation KObjToQuotation(KObject ko)
	{
		return (Quotation) ko;
	}

	/**
	 * Example: a null list from the database yields an empty list, so callers can loop without a
	 * null check; three rows yield three King objects in the same order.
	 */
	protected static List<King> KObjToKingList(ArrayList<KObject> list)
	{
		ArrayList<King> res = new ArrayList<King>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToKing(ko));
			}

			return res;
		} else
		{
			return res;
		}

	}

	protected static List<Blason> KObjToBlasonList(ArrayList<KObject> list)
	{
		ArrayList<Blason> res = new ArrayList<Blason>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToBlason(ko));
			}
			return res;
		}
		return res;
	}

	protected static List<Dynasty> KObjToDynastyList(ArrayList<KObject> list)
	{
		ArrayList<Dynasty> res = new ArrayList<Dynasty>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToDynasty(ko));
			}

			return res;
		} else
		{
			return res;
		}

	}

	protected static List<Author> KObjToAuthorList(ArrayList<KObject> list)
	{
		ArrayList<Author> res = new ArrayList<Author>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToAuthor(ko));
			}

			return res;
		} else
		{
			return res;
		}

	}

	protected static List<Titre> KObjToTitreList(ArrayList<KObject> list)
	{
		ArrayList<Titre> res = new ArrayList<Titre>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToTitre(ko));
			}

			return res;
		} else
		{
			return res;
		}
	}

	protected static List<Quotation> KObjToQuotationList(ArrayList<KObject> list)
	{
		ArrayList<Quotation> res = new ArrayList<Quotation>();
		if (list != null)
		{
			for (KObject ko : list)
			{
				res.add(KObjToQuotation(ko));
			}

			return res;
		} else
		{
			return res;
		}

	}
}
