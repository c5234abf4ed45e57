/*
 * Derives a bucket from the string's hashCode alone, so the result is stable for an id across
 * calls.
 */
package cn.tuia.tools.shunt;

/**
 * 样式分流: puts each user into one of the style-type buckets, the same bucket for the same user id.
 */
public final class StyleTypeUtil {

    /** 样式分流的桶数 */
    private static final int STYLE_TYPE_COUNT = 10;

    private StyleTypeUtil() {
    }

    /**
     * The style type (0 to STYLE_TYPE_COUNT - 1) of the user with the given id.
     */
    public static int userIdToStyleType(String userId) {
        // floorMod keeps negatives in range: a hashCode of -3 gives 7, where -3 % 10 would give
        // -3. A null userId throws NullPointerException.
        return Math.floorMod(userId.hashCode(), STYLE_TYPE_COUNT);
    }
}
