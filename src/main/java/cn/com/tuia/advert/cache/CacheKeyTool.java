/*
 * Static helper, not instantiable, that joins any number of parts into one string key.
 */
package cn.com.tuia.advert.cache;

/**
 * Builds redis and local cache keys shared by the engine and the core: the parts joined by "_",
 * e.g. (KC135, "app_launch", 12) gives "KC135_app_launch_12". Loaders split keys back on "_".
 */
public class CacheKeyTool {

    private static final String SEPARATOR = "_";

    private CacheKeyTool() {
    }

    public static String getCacheKey(Object... keys) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            // The separator goes only before the second and later parts, so a single part comes
            // back unchanged and no parts give a zero-length key.
            if (i > 0) {
                key.append(SEPARATOR);
            }
            // StringBuilder.append(Object) uses String.valueOf, so a null part becomes the text
            // null.
            key.append(keys[i]);
        }
        return key.toString();
    }
}
