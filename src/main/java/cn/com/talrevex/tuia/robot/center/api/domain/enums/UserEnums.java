/*
 * Enum with no constants, so no value of it can exist.
 */
package cn.com.talrevex.tuia.robot.center.api.domain.enums;

public enum UserEnums {
}
