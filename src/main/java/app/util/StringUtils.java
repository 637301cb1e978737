package app.util;

public final class StringUtils {

    /** True for null or "", not for blanks. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
