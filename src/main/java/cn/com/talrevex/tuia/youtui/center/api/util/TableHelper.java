/*
 * Declares an empty public class with no fields or methods.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

public class TableHelper {
}
