package cn.com.talrevex.wolf.utils;

/**
 * Stand-in for the maker's number helper (wolf library).
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /** True for a non-empty text of decimal digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text as a long, or the default when it is empty or no number. */
    public static long parseLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
