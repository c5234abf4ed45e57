/*
 * Contract shared by trade codes: an integer code plus a description, accepted by
 * defaultBalanceChange.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public interface ChangeTradeCode {

    Integer getCode();

    String getDesc();

}
