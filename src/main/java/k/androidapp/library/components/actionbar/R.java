package k.androidapp.library.components.actionbar;

public final class R {
    public static final class anim {
        public static final int dropdown=0x7f040001;
        public static final int shrink_from_bottom=0x7f040002;
    }
    public static final class array {
        public static final int entries=0x7f080000;
    }
    public static final class attr {
        /** Array of int or string
			       that indicate items to be displayed in coverflow.
				  
			       <p>Must be a reference to an array resource of string or integer.
        */
        public static final int Items=0x7f010001;
        /** Property of the int 
		        	item in 'Items'  to be selected by default.
		        	if you do not provide this propriety default value will be 0
        */
        public static final int SelectedItem=0x7f010002;
        /** Whether or not to use the reflection effect.
  		*/
        public static final int UseReflection=0x7f010000;
        /** Max rotation angle of each coverflow item in the y axis and z axis(while scrolling).
  			<p>Must be a floating point value, such as "<code>45.0</code>".
        */
        public static final int maxTheta=0x7f010003;
        /** Maximum opacity value of each coverflow item (while scrolling).
		        	<p>Must be an integer value, such as "<code>255</code>".
        */
        public static final int maxQuantity=0x7f010005;
        /** Minimum opacity value of each coverflow item (while scrolling).
		        	<p>Must be an integer value, such as "<code>100</code>".
        */
        public static final int minQuantity=0x7f010004;
        /** This is the drawable resource to use as the content of the button. 
         *<p>Must be reference to an image.
        */
        public static final int src=0x7f010006;
        /** This is the character sequence of the text that will be displayed in the button. 
	           	 * <p> Must be reference to character string. 
        */
        public static final int text=0x7f010007;
    }
    public static final class color {
        public static final int actionbar_background_end=0x7f090003;
        public static final int actionbar_background_item_pressed_end=0x7f090007;
        public static final int actionbar_background_item_pressed_start=0x7f090006;
        public static final int actionbar_background_start=0x7f090002;
        public static final int actionbar_separator=0x7f090000;
        public static final int actionbar_title=0x7f090001;
        public static final int breadcrumb_background_end=0x7f090005;
        public static final int breadcrumb_background_start=0x7f090004;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f060002;
        public static final int actionbar_item_height=0x7f060003;
        public static final int actionbar_item_width=0x7f060004;
        public static final int activity_horizontal_margin=0x7f060007;
        public static final int activity_vertical_margin=0x7f060008;
        public static final int logo_height=0x7f060005;
        public static final int separator_height=0x7f060006;
    }
    public static final class drawable {
        public static final int actionbar_background=0x7f020000;
        public static final int actionbar_btn=0x7f020001;
        public static final int actionbar_btn_normal=0x7f020002;
        public static final int actionbar_btn_pressed=0x7f020003;
        public static final int arrow_left=0x7f020006;
        public static final int arrow_selector=0x7f020007;
        public static final int breadcrumb_background=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int icon_loupe=0x7f020017;
        public static final int icon_loupe_pressed=0x7f020018;
        public static final int menu_btn=0x7f020022;
        public static final int menu_dropdown_panel=0x7f020023;
        public static final int menucorner_selected=0x7f020025;
        /** Drawable pour les boutton et edittext
        */
        public static final int searchbuton_selector=0x7f02002a;
        public static final int square_button_selector=0x7f02002b;
        public static final int square_button_shape=0x7f02002c;
        public static final int square_button_shape_clicked=0x7f02002d;
    }
    public static final class id {
        public static final int action_bar_home=0x7f0a000f;
        public static final int actionbar=0x7f0a0000;
        public static final int actionbar_actions=0x7f0a0012;
        public static final int actionbar_home=0x7f0a000e;
        public static final int actionbar_home_is_back=0x7f0a0010;
        public static final int actionbar_home_logo=0x7f0a0011;
        public static final int actionbar_item=0x7f0a0015;
        public static final int actionbar_title=0x7f0a0014;
        public static final int adapterText=0x7f0a0009;
        public static final int alphabetScreenGrid=0x7f0a0026;
        public static final int carouselCircleAdapter=0x7f0a000b;
        public static final int carouselddd=0x7f0a000c;
        public static final int datePicker_datePicker=0x7f0a001d;
        public static final int datePicker_timePicker=0x7f0a001c;
        public static final int listItemMenuImg=0x7f0a0018;
        public static final int listItemMenuLabel=0x7f0a0017;
        public static final int listWordsButton=0x7f0a0028;
        public static final int listWordsHead=0x7f0a0027;
        public static final int listWordsList=0x7f0a002a;
        public static final int listWordsText=0x7f0a0029;
        public static final int list_action=0x7f0a0016;
        public static final int screen=0x7f0a000d;
        public static final int searchBeginWith=0x7f0a002e;
        public static final int searchContent=0x7f0a0030;
        public static final int searchEndWith=0x7f0a002f;
        public static final int searchIn=0x7f0a002c;
        public static final int searchOut=0x7f0a002b;
        public static final int searchScreenButton=0x7f0a0032;
        public static final int searchScreenEditText=0x7f0a0031;
        public static final int searchSort=0x7f0a002d;
        public static final int separator_actions=0x7f0a0013;
        public static final int squareButton_button=0x7f0a0033;
    }
    public static final class layout {
        public static final int activity_actionbar=0x7f030000;
        public static final int adapter_text=0x7f030006;
        public static final int carousel_circle_adapter=0x7f030008;
        public static final int carouselddd=0x7f030009;
        public static final int component_actionbar=0x7f03000a;
        public static final int component_actionbar_item=0x7f03000b;
        public static final int component_actionbar_menu=0x7f03000c;
        public static final int component_actionbar_menu_item=0x7f03000d;
        public static final int component_datepicker=0x7f030010;
        public static final int main=0x7f030015;
        public static final int screen_alphabet=0x7f030016;
        public static final int screen_listwords=0x7f030017;
        public static final int screen_search=0x7f030018;
        public static final int square_button=0x7f030019;
    }
    public static final class string {
        public static final int app_CarouselCicle=0x7f05000a;
        public static final int app_CarouselItunesLike=0x7f050009;
        public static final int app_Carouselddd=0x7f05000c;
        public static final int cancel=0x7f050005;
        public static final int delete=0x7f050007;
        public static final int edit=0x7f050006;
        public static final int hello=0x7f050008;
        public static final int lib_name=0x7f05000b;
        public static final int ok=0x7f050004;
        public static final int searchContent=0x7f05000f;
        public static final int searchFist=0x7f05000d;
        public static final int searchIn=0x7f050010;
        public static final int searchLast=0x7f05000e;
        public static final int searchOut=0x7f050011;
    }
    public static final class style {
        public static final int ActionBar=0x7f070001;
        public static final int ActionBarHomeItem=0x7f070004;
        public static final int ActionBarItem=0x7f070002;
        public static final int DropDown=0x7f070005;
        public static final int NotificationIcon=0x7f070003;
    }
    public static final class styleable {
        /** Attributes that can be used with a Carousel.
    	       <p>Includes the following attributes:</p>
    	       <table>
    	       <colgroup align="left" />
    	       <colgroup align="left" />
    	       <tr><th>Attribute</th><th>Description</th></tr>
    	       <tr><td>{@link #Carousel_android_gravity k:gravity}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_android_animationDuration k:animationDuration}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_UseReflection k:UseReflection}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_Items k:Items}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_SelectedItem k:SelectedItem}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_maxTheta k:maxTheta}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_minQuantity k:minQuantity}</td><td></td></tr>
    	       <tr><td>{@link #Carousel_maxQuantity k:maxQuantity}</td><td></td></tr>
    	       </table>
    	       @see #Carousel_android_gravity
    	       @see #Carousel_android_animationDuration
    	       @see #Carousel_UseReflection
    	       @see #Carousel_Items
    	       @see #Carousel_SelectedItem
    	       @see #Carousel_maxTheta
    	       @see #Carousel_minQuantity
    	       @see #Carousel_maxQuantity
    	    */
        public static final int[] Carousel={
    		0x010100af, 0x01010112, 0x7f010000, 0x7f010001, 
    		0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
    	};
        /** <p>This symbol is the offset where the Carousel's
          *  android:gravity attribute resides
         */
        public static final int Carousel_android_gravity=0;
        /** <p>This symbol is the offset where the Carousel's
         *  android:animationDuration attribute resides
         */
        public static final int Carousel_android_animationDuration=1;
        /** @attr k:UseReflection
        */
        public static final int Carousel_UseReflection=2;
        /** @attr k:Items
        */
        public static final int Carousel_Items=3;
        /** @attr k:SelectedItem
        */
        public static final int Carousel_SelectedItem=4;
        /** @attr k:maxTheta
        */
        public static final int Carousel_maxTheta=5;
        /** @attr k:maxQuantity
        */
        public static final int Carousel_maxQuantity=7;
        /** @attr k:minQuantity
        */
        public static final int Carousel_minQuantity=6;
        /** Attributes that can be used with a SquareButton.
			<p>Includes the following attributes:</p>
			<table>
			<colgroup align="left" />
			<colgroup align="left" />
			<tr><th>Attribute</th><th>Description</th></tr>
			<tr><td>{@link #SquareButton_src k:src}</td><td></td></tr>
			<tr><td>{@link #SquareButton_text k:text}</td><td></td></tr>
			</table>
			@see #SquareButton_src
			@see #SquareButton_text
        */
        public static final int[] SquareButton={
    		0x7f010006, 0x7f010007
    	};
        /** <p>This symbol is the offset where the SquareButton's
          *  k:src attribute resides
          *  @attr k:src
         */
        public static final int SquareButton_src=0;
        /** <p>This symbol is the offset where the SquareButton's
          *  k:text attribute resides
          *  @attr k:text
         */
        public static final int SquareButton_text=1;
    }
}
