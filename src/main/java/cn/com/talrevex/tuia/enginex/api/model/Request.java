/*
 * Gives requests a named attribute store, but its default methods store nothing, so a subtype must
 * override them to keep attributes.
 */
package cn.com.talrevex.tuia.enginex.api.model;

import java.util.Set;

public interface Request {

    default Object getAttribute(String name) {
        return null;
    }

    default void setAttribute(String name, Object object) {

    }

    default void removeAttribute(String name) {

    }

    /**
     * Unless overridden, this returns null and not an empty set, so iterating over it without a
     * check throws NullPointerException.
     */
    default Set<String> getAttributeNames() {
        return null;
    }
}
