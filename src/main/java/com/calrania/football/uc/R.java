package com.calrania.football.uc;

public final class R {
	public static final class array {
		public static final int cmwap_selectvalue = 0x7f070001;
		public static final int cmwap_showvalue = 0x7f070000;
		public static final int login_user_accounttype = 0x7f070002;
	}

	public static final class attr {
	}

	public static final class color {
		public static final int dialogbg = 0x7f060000;
		public static final int loginbg = 0x7f060002;
		public static final int transcolor = 0x7f060001;
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
		public static final int icon_uc = 0x7f020001;
		public static final int translucent_background = 0x7f020004;
		public static final int translucent_background_mieshi = 0x7f020002;
		public static final int transparent_background = 0x7f020003;
	}

	public static final class id {
		public static final int CGVideoView = 0x7f050006;
		public static final int button1 = 0x7f050005;
		public static final int delbtnevent = 0x7f050000;
		public static final int editText1 = 0x7f050004;
		public static final int hidecontainer = 0x7f050003;
		public static final int test_demo_gl_surfaceview = 0x7f050002;
		public static final int webView1 = 0x7f050001;
	}

	public static final class layout {
		public static final int my_web_view = 0x7f030000;
		public static final int test_demo = 0x7f030001;
		public static final int videomain = 0x7f030002;
	}

	public static final class string {
		public static final int aboutinfo = 0x7f040005;
		public static final int app_name = 0x7f040001;
		public static final int feedbackcontenthint = 0x7f040007;
		public static final int feedbacknumberhint = 0x7f040006;
		public static final int hello = 0x7f040000;
		public static final int hide_me = 0x7f040002;
		public static final int loginemptyuseredittexthint = 0x7f040003;
		public static final int spinnerpromt = 0x7f040004;
		public static final int strconfirm = 0x7f040008;
		public static final int strnewpwd = 0x7f04000a;
		public static final int stroldpwd = 0x7f04000b;
		public static final int strqueryfail = 0x7f04000d;
		public static final int strqueryprocessing = 0x7f04000e;
		public static final int strquerysuccess = 0x7f04000c;
		public static final int strsubmit = 0x7f040009;
	}

	public static final class style {
		public static final int Theme_Translucent = 0x7f080001;
		public static final int transparent = 0x7f080000;
	}
}
