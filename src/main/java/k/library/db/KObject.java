package k.library.db;

/**
 * A row that KTable builds from a cursor and KDataBase stores; the id is the row's _id.
 */
public abstract class KObject {

	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
