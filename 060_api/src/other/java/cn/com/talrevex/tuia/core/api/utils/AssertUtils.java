/*
 * Guard helpers that throw TuiaValidException with the caller's message when a value is missing,
 * so each check fits on one line.
 */
package cn.com.talrevex.tuia.core.api.utils;

import cn.com.talrevex.tuia.core.api.execption.TuiaValidException;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class AssertUtils {

    /**
     * Only null fails; zero and negative numbers pass.
     */
    public static void notNull(Number object , String message) {
        if (object == null) {
            throw new TuiaValidException(message);
        }
    }

    /**
     * Uses commons-lang3 isBlank, so null, empty and whitespace-only strings such as "  " all
     * fail.
     */
    public static void notBlank(String object, String message) {
        if (StringUtils.isBlank(object)) {
            throw new TuiaValidException(message);
        }
    }

    /**
     * Named notNull but also fails on an empty collection, because CollectionUtils.isEmpty is true
     * for both null and size zero.
     */
    public static void notNull(Collection object, String message) {
        if (CollectionUtils.isEmpty(object)) {
            throw new TuiaValidException(message);
        }
    }

    /**
     * Takes any Object, so it covers types neither notNull overload accepts; only null fails.
     */
    public static void notNullAsObject(Object object, String message) {
        if (null == object) {
            throw new TuiaValidException(message);
        }
    }
}
