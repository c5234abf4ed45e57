/*
 * Enum that declares no constants, so values() returns an empty array.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum BalanceType {
}
