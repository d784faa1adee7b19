package com.xw.repo;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int x_clearDrawable = 0x7f03038b;

        public static int x_disableClear = 0x7f03038c;

        public static int x_disableEmoji = 0x7f03038d;

        public static int x_hidePwdDrawable = 0x7f03038e;

        public static int x_pattern = 0x7f03038f;

        public static int x_separator = 0x7f030390;

        public static int x_showPwdDrawable = 0x7f030391;

        public static int x_togglePwdDrawableEnable = 0x7f030392;

    }

    public static final class drawable {
        private drawable() {}

        public static int x_et_svg_ic_clear_24dp = 0x7f07022c;

        public static int x_et_svg_ic_hide_password_24dp = 0x7f07022d;

        public static int x_et_svg_ic_show_password_24dp = 0x7f07022e;

    }

    public static final class styleable {
        private styleable() {}

        public static int[] XEditText = { 0x7f03038b, 0x7f03038c, 0x7f03038d, 0x7f03038e, 0x7f03038f, 0x7f030390, 0x7f030391, 0x7f030392 };

        public static int XEditText_x_clearDrawable = 0;

        public static int XEditText_x_disableClear = 1;

        public static int XEditText_x_disableEmoji = 2;

        public static int XEditText_x_hidePwdDrawable = 3;

        public static int XEditText_x_pattern = 4;

        public static int XEditText_x_separator = 5;

        public static int XEditText_x_showPwdDrawable = 6;

        public static int XEditText_x_togglePwdDrawableEnable = 7;

    }
}
