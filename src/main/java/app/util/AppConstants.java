package app.util;

public class AppConstants {

    /** The server's date form; it sorts lexically. */
    public static final String SORT_DATE_FORMAT = "yyyy-MM-dd";
    public static final String NOTICE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";
}
