/*
 * Enum named BalanceType for the user-center API, separate from the adx center enum.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.constant;

public enum BalanceType {
}
