/*
 * Shows a list of strings as TextViews and applies optional styling to each row. Setters only
 * store values, and getView applies them to each row view it returns. A negative padding or
 * gravity, or a null font or color, leaves that property as the view already has it. In layout
 * mode rows come from an inflated layout and are reused through a tag holder; otherwise a new
 * TextView is made for every row.
 */
package k.library.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import k.library.examples.R;

public class StringAdapter extends BaseAdapter
{

	private ArrayList<String> strings;
	private Context context;

	private LayoutInflater inflater;
	/**
	 * Chooses between inflating the adapter_text layout and making a plain TextView, and the
	 * choice is fixed for the adapter's life.
	 */
	private boolean useLayout;

	private Typeface	typeFace	= null;
	/**
	 * -1 means no size was given yet; setTextSize(TextView) then fills it from the first row.
	 */
	private float		textSize	= -1;
	private ColorStateList	color		= null;
	/**
	 * -1 leaves that padding side or the gravity as the view has it.
	 */
	private int				left		= -1;
	private int				bottom		= -1;
	private int				top			= -1;
	private int				right		= -1;
	private int				gravity		= -1;

	public StringAdapter(Context context, ArrayList<String> strings, boolean useLayout)
	{
		this.useLayout = useLayout;
		this.context = context;
		this.strings = strings;
		// The inflater is only needed, and only created, in layout mode.
		if (useLayout) this.inflater = LayoutInflater.from(context);
	}

	public StringAdapter(Context context, ArrayList<String> strings)
	{
		this(context, strings, true);
	}

	public void setTypeFace(Typeface tf)
	{
		this.typeFace = tf;
	}

	public void setTextSize(float size)
	{
		this.textSize = size;
	}

	public float getTextSize()
	{
		return textSize;
	}

	public void setTextColor(ColorStateList c)
	{
		this.color = c;
	}

	public void setPaddingTop(int top)
	{
		this.top = top;
	}

	public void setGravity(int gravity)
	{
		this.gravity = gravity;
	}

	public void setPaddingBottom(int bottom)
	{
		this.bottom = bottom;
	}

	public void setPaddingLeft(int left)
	{
		this.left = left;
	}

	public void setPaddingRight(int right)
	{
		this.right = right;
	}

	/**
	 * The argument order is top, bottom, right, left, which is not the order View.setPadding uses.
	 */
	public void setPadding(int top, int bottom, int right, int left)
	{
		this.setPaddingBottom(bottom);
		this.setPaddingLeft(left);
		this.setPaddingRight(right);
		this.setPaddingTop(top);
	}

	public int getCount()
	{
		return strings.size();
	}

	public Object getItem(int position)
	{
		return strings.get(position);
	}

	public long getItemId(int position)
	{
		// Ids are positions, so selectedWord in ListWordsActivity receives the row index.
		return position;
	}

	private class ViewHolder
	{
		TextView textView;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (useLayout)
		{
			// A recycled row already carries its holder in the tag, so the child lookup runs only
			// once for each new view.
			if (convertView == null)
			{
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.adapter_text, null);
				holder.textView = (TextView) convertView.findViewById(R.id.adapterText);
				convertView.setTag(holder);
			}
			else
				holder = (ViewHolder) convertView.getTag();
		}
		else
		{
			// Without the layout no holder is kept, so each call builds a fresh TextView.
			holder = new ViewHolder();
			holder.textView = new TextView(context);
		}
		// Each styling step is skipped while its field holds the unset marker.
		holder.textView.setText(strings.get(position));
		setTypeFace(holder.textView);
		setTextColor(holder.textView);
		setTextSize(holder.textView);
		setPaddingTop(holder.textView);
		setPaddingBottom(holder.textView);
		setPaddingLeft(holder.textView);
		setPaddingRight(holder.textView);
		setGravity(holder.textView);

		return useLayout ? convertView : holder.textView;
	}

	private void setTypeFace(TextView v)
	{
		if (typeFace != null)
		{
			v.setTypeface(typeFace);
		}
	}

	private void setTextColor(TextView v)
	{
		if (color != null)
		{
			v.setTextColor(color);
		}
	}

	/**
	 * Without a positive size, the first row's own size is cached, in scaled units as
	 * setTextSize takes it, and then applied to every later row.
	 */
	private void setTextSize(TextView v)
	{
		if (textSize > 0)
			v.setTextSize(textSize);
		else
			textSize = v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity;
	}

	/**
	 * Each padding helper changes one side and keeps the view's current padding on the other
	 * three.
	 */
	private void setPaddingTop(TextView v)
	{
		if (top >= 0) v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
	}

	private void setPaddingBottom(TextView v)
	{
		if (bottom >= 0) v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
	}

	private void setPaddingLeft(TextView v)
	{
		if (left >= 0) v.setPadding(left, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
	}

	private void setPaddingRight(TextView v)
	{
		if (right >= 0) v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), right, v.getPaddingBottom());
	}

	private void setGravity(TextView v)
	{
		if (gravity >= 0) v.setGravity(gravity);
	}
}
