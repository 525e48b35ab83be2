/*
 * Maps the rois table by extending the shared AbstractTable columns with the dynasty id and name,
 * a portrait image, titles, birth and death dates and a remember text. Each method calls its
 * AbstractTable version first and then adds the king-only data. This keeps the shared columns
 * first in the list, and it builds the base model before the King wraps it.
 */
package k.androidapp.rois.controler.database;

import android.content.ContentValues;
import android.database.Cursor;

import k.androidapp.rois.model.AbstractModel;
import k.androidapp.rois.model.King;
import k.library.db.KObject;

public class KingTable extends AbstractTable
{

	@Override
	public void createOwnColumn()
	{
		super.createOwnColumn();
		columns.add(Constants.dynastyId);
		columns.add(Constants.dynastyName);
		columns.add(Constants.img);
		columns.add(Constants.titre);
		columns.add(Constants.lien);
		columns.add(Constants.birthDate);
		columns.add(Constants.deathDate);
		columns.add(Constants.remember);
	}

	@Override
	public void createValues(KObject abstractObject, ContentValues values)
	{
		super.createValues(abstractObject, values);

		King king = (King) abstractObject;
		values.put(Constants.dynastyId, king.getDynastyId());
		values.put(Constants.dynastyName, king.getDynastyName());
		values.put(Constants.img, king.getImg());
		values.put(Constants.titre, king.getTitre());
		values.put(Constants.lien, king.getLien());
		values.put(Constants.birthDate, king.getBirthDate());
		values.put(Constants.deathDate, king.getDeathDate());
		values.put(Constants.remember, king.getRemember());
	}

	@Override
	public KObject CreateObject(Cursor c)
	{
		AbstractModel abstractModel = (AbstractModel) super.CreateObject(c);
		// The King is built from the base model, and then the extra columns are read. img is a
		// blob, and titre keeps the raw separator-joined id text that KingControler and
		// TitreControler split.
		King king = new King(abstractModel);
		king.setImg(c.getBlob(findNumberByColumns(Constants.img)));
		king.setDynastyId(c.getInt(findNumberByColumns(Constants.dynastyId)));
		king.setDynastyName(c.getString(findNumberByColumns(Constants.dynastyName)));
		king.setTitre(c.getString(findNumberByColumns(Constants.titre)));
		king.setRemember(c.getString(findNumberByColumns(Constants.remember)));
		king.setLien(c.getString(findNumberByColumns(Constants.lien)));
		king.setBirthDate(c.getString(findNumberByColumns(Constants.birthDate)));
		king.setDeathDate(c.getString(findNumberByColumns(Constants.deathDate)));
		return king;
	}

	@Override
	public String getTable()
	{
		return Constants.kingTable;
	}
}
