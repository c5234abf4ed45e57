/*
 * Enum that declares no constants, so variables of it can hold only null.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant;

public enum ContentHealthStatus {
}
