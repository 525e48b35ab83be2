/*
 * Looks up authors through the shared database, either one by its _id or every row of the authors
 * table; each query gets a fresh AuthorTable so the rows come back as Author objects.
 */
package k.androidapp.rois.controler;

import java.util.ArrayList;
import java.util.List;

import k.androidapp.rois.controler.database.AuthorTable;
import k.androidapp.rois.model.Author;
import k.library.db.KObject;

/**
 * Controleur pour les Authors
 * 
 */
public class AuthorControler extends AbstractControler
{
	public static Author findAuthorById(long id)
	{
		KObject ko = getDataBase().getObjectWithID(id, new AuthorTable());
		return KObjToAuthor(ko);
	}

	public static List<Author> findAll()
	{
		ArrayList<KObject> list = getDataBase().getObjects(new AuthorTable());
		return KObjToAuthorList(list);
	}
}
