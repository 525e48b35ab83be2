package k.androidapp.library.components.bottombar;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class dimen {
        /** BottomBar default dimension.
            This is a DIP dimension, since different devices have different DIP for one pixels.
             So its better to manipulate DIP.
         */
        public static final int bottombar_height=0x7f060000;
        public static final int bottombar_img_size=0x7f060001;
    }
    public static final class drawable {
        public static final int bottombar_background=0x7f02000c;
        public static final int bottombar_background_selector=0x7f02000d;
        public static final int ic_launcher=0x7f02000f;
        public static final int images=0x7f02001d;
    }
    public static final class id {
        public static final int bottombar_content=0x7f0a0019;
        public static final int bottombar_item_icon=0x7f0a001a;
        public static final int bottombar_item_text=0x7f0a001b;
        public static final int test_bottombar=0x7f0a0001;
    }
    public static final class layout {
        public static final int activity_bottombar=0x7f030001;
        public static final int component_bottombar=0x7f03000e;
        public static final int component_bottombar_item=0x7f03000f;
    }
    public static final class style {
        /** Base application theme, dependent on API level. This theme is replaced
            by AppBaseTheme from res/values-vXX/styles.xml on newer devices.
         */
        public static final int Theme=0x7f070000;
    }
}
