package k.library.utils.date;

import java.text.SimpleDateFormat;

/**
 * @name DateFormater
 * @description
 *      Static class with date formaters
 */
public class DateFormater {
    /**
     * One shared instance with a 24-hour clock. SimpleDateFormat is unsynchronized, so concurrent
     * callers must synchronize.
     */
    public static final SimpleDateFormat DD_MM_YYYY_HH_MM = new SimpleDateFormat("dd/MM/yyyy HH:mm");
}
