/*
 * Wraps an inflated Button in a LinearLayout and takes its label and top image from the
 * SquareButton styled attributes. After each text or image change, it keeps the button square by
 * setting both layout dimensions to the larger of the two. Clicks on the inner button are passed
 * on as clicks on this whole view.
 */
package k.library.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import k.library.examples.R;
import k.library.util.DrawableUtils;

public class SquareButton extends LinearLayout{
	
	
	public SquareButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    layoutInflater.inflate(R.layout.square_button, this);
	    init(context, attrs);
	}	

	
	private void init(Context context, AttributeSet attrs){
		getButton().setOnClickListener(new OnSquareButtonClick());
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.SquareButton);
		String text = a.getString(R.styleable.SquareButton_text);
		setText(text);
		Drawable dr = a.getDrawable(R.styleable.SquareButton_src);
		setSrc(dr);
		// Recycles the TypedArray only after both attributes are read, since it must not be used
		// once recycled.
		a.recycle();
	}
	
	public void setSrc(Drawable dr){
		// A null drawable, such as one from a missing src attribute, leaves the button unchanged.
		if (dr != null) {
			int size = DrawableUtils.getImgSize(getContext());
			// setCompoundDrawables draws nothing without bounds, so the image is given an explicit
			// size-by-size square above the text.
			dr.setBounds(0, 0, size, size);
			getButton().setCompoundDrawables(null, dr, null, null);
			resize();
		}
	}
	
	public void setSrc(byte[] imageBytes){
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
		Drawable dr = new BitmapDrawable(bitmap);
		setSrc(dr);
		resize();
	}
	
	public void setText(String text){
		getButton().setText(text);
		resize();
	}
	
	public String getText(){
		return getButton().getText().toString();
	}
	
	private Button getButton(){
		return (Button) this.findViewById(R.id.squareButton_button);
	}
	
	private void resize(){
		ViewGroup.LayoutParams params = getButton().getLayoutParams();
		// With a height of WRAP_CONTENT (-2) and a width of 120, both become 120. Two equal values
		// stay as they are.
		int max = Math.max(params.height,params.width);
		params.height = max;
		params.width = max;
		getButton().setLayoutParams(params);
	}
	
private class OnSquareButtonClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			// Calling performClick on the outer view runs the listener set on this SquareButton,
			// so callers register there rather than on the inner button.
			performClick();
		}
		
	}
	
	
}
