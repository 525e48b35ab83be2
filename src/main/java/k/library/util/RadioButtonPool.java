package k.library.util;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * Radio buttons that are not in one RadioGroup: checking one of the pool unchecks the others.
 */
public class RadioButtonPool implements CompoundButton.OnCheckedChangeListener {

	private final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();

	public void add(RadioButton button) {
		buttons.add(button);
		button.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton checked, boolean isChecked) {
		if (isChecked) {
			for (RadioButton button : buttons) {
				if (button != checked) {
					button.setChecked(false);
				}
			}
		}
	}
}
