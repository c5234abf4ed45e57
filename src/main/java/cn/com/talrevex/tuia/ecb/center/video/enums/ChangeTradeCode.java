/*
 * Contract for trade codes: an integer code plus a description.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

public interface ChangeTradeCode {
    Integer getCode();

    String getDesc();
}
