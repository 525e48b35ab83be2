package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.controler.database.QuotationTable;
import k.androidapp.rois.model.Quotation;
import k.library.db.KObject;

/**
 * Controleur des Quotation
 * 
 */
public class QuotationControler extends AbstractControler
{

	/**
	 * Retourner la Quotation par rapport a un id
	 * 
	 * @param id
	 * @return
	 */
	public static Quotation findQuotationById(long id)
	{
		KObject ko = getDataBase().getObjectWithID(id,
				new QuotationTable());
		return KObjToQuotation(ko);
	}

	/**
	 * Retourner une Quotation aleatoire
	 * 
	 * @return
	 */
	public static Quotation findRandom()
	{
		List<Quotation> res = findAll();
		long value = System.currentTimeMillis() % res.size();
		return res.get((int) value);
	}

	/**
	 * Retourner toutes les quotations
	 * 
	 * @return
	 */
	public static List<Quotation> findAll()
	{
		ArrayList<KObject> list = getDataBase().getObjects(new QuotationTable());
		return KObjToQuotationList(list);
	}
}
