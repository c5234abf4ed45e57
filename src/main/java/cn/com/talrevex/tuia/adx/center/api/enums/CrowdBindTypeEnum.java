/*
 * An enum that declares no constants, so it has no values at all.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

public enum CrowdBindTypeEnum {
}
