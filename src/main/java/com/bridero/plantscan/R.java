package com.bridero.plantscan;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int fond_widget = 2130968576;
        public static int ic_launcher_background = 2130968583;
        public static int ic_launcher_foreground = 2130968584;
    }
    public static final class id {
        private id() {}
        public static int espece = 2131034155;
        public static int famille = 2131034156;
        public static int genre = 2131034158;
        public static int latin = 2131034164;
        public static int nom = 2131034167;
        public static int photo = 2131034172;
        public static int racine = 2131034173;
        public static int symbole = 2131034176;
        public static int textes = 2131034192;
    }
    public static final class layout {
        private layout() {}
        public static int widget_mini = 2131165193;
        public static int widget_plante = 2131165194;
        public static int widget_rond = 2131165195;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131230720;
    }
    public static final class xml {
        private xml() {}
        public static int fp = 2131492864;
        public static int widget_mini = 2131492865;
        public static int widget_plante = 2131492866;
        public static int widget_rond = 2131492867;
    }
}
