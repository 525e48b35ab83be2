/*
 * Builds a Dynasty from any other model by copying its seven fields through the shared setters.
 */
package k.androidapp.rois.model;

public class Dynasty extends AbstractModel {


	public Dynasty(AbstractModel model) {
		setBlason(model.getBlason());
		setDescription(model.getDescription());
		setName(model.getName());
		setEndDate(model.getEndDate());
		setStartDate(model.getStartDate());
		setLien(model.getLien());
		setId(model.getId());
	}
}
