package com.elrozo.zixue.baodian.ad.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {

    /** The floating ad may show from this day on. */
    private static final String SHOW_DATE = "2019-03-01";

    /**
     * True once today is past SHOW_DATE.
     */
    public static boolean isDatePass() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(SHOW_DATE);
            return new Date().after(date);
        } catch (ParseException e) {
            return false;
        }
    }
}
