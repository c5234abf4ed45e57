/*
 * A deprecated enum with no constants, so null is its only possible value.
 */
package cn.com.talrevex.tuia.ecb.center.happy.enums;

@Deprecated
public enum SignRewardTypeEnum {
    ;
}
