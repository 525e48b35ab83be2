/*
 * Combines a DatePicker and a TimePicker, inflated into this LinearLayout, into one date-and-time
 * value. The setters turn a Date or epoch millis into a Calendar and push its fields into both
 * pickers. The getters rebuild a Calendar from the pickers' fields. The view starts at the current
 * time in 24-hour form.
 */
package k.library.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import k.library.examples.R;

public class CompleteDatePicker extends LinearLayout {

	public CompleteDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    layoutInflater.inflate(R.layout.component_datepicker, this);
	    // Must follow the inflate call, because both picker lookups use findViewById on the
	    // inflated children and would find nothing before it.
	    initComponent();
	}
	
	private void initComponent(){
		getTimePicker().setIs24HourView(true);
		setDate(new Date());
	}

	public void setDate(Date date){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		setCalendar(cal);
	}
	
	public void setDateInMillis(long date){
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(date);
		setCalendar(cal);
	}
	
	public Date getDate(){
		Calendar cal = getCalendar();
		return cal.getTime();
	}
	
	public long getDateInMillis(){
		Calendar cal = getCalendar();
		long millis = cal.getTimeInMillis();
		return millis;
	}
	
	/**
	 * Starts from the current instant and overwrites only year through minute, so the result's
	 * seconds and milliseconds are those of the moment of the call. Months are 0-based on both
	 * sides, so March is 2 in the picker and in the Calendar.
	 */
	private Calendar getCalendar(){
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, getDatePicker().getYear());
		cal.set(Calendar.MONTH, getDatePicker().getMonth());
		cal.set(Calendar.DAY_OF_MONTH, getDatePicker().getDayOfMonth());
		cal.set(Calendar.HOUR_OF_DAY, getTimePicker().getCurrentHour().intValue());
		cal.set(Calendar.MINUTE, getTimePicker().getCurrentMinute().intValue());
		return cal;
	}

	@SuppressWarnings("deprecation")
	private void setCalendar(Calendar cal){
		// A null listener means no date-change callback is fired. DATE is the same field as
		// DAY_OF_MONTH.
		getDatePicker().init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), null);
		getTimePicker().setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
		getTimePicker().setCurrentMinute(cal.get(Calendar.MINUTE));
	}
	
	private DatePicker getDatePicker(){
		return (DatePicker) this.findViewById(R.id.datePicker_datePicker);
	}
	
	private TimePicker getTimePicker(){
		return (TimePicker) this.findViewById(R.id.datePicker_timePicker);
	}
}
