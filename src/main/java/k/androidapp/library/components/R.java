package k.androidapp.library.components;

public final class R {
    public static final class drawable {
        public static final int icon_mail=0x7f02001a;
    }
    public static final class id {
        public static final int mail_mailSender=0x7f0a0053;
        public static final int mailSender_content=0x7f0a0021;
        public static final int mailSender_send=0x7f0a0020;
        public static final int mailSender_subject=0x7f0a001f;
    }
    public static final class layout {
        public static final int component_mailssender=0x7f030012;
        public static final int drawable=0x7f030014;
        public static final int main=0x7f030015;
        public static final int view_mail=0x7f030023;
    }
    public static final class string {
        public static final int contact=0x7f050003;
        public static final int mailSender_content=0x7f050002;
        public static final int mailSender_send=0x7f050000;
        public static final int mailSender_subject=0x7f050001;
    }
}
