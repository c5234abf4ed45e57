/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ApplyStatus {
}
