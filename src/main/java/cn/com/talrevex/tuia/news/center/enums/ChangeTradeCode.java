/*
 * Common contract for trade codes: an integer code and its description.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface ChangeTradeCode {

    Integer getCode();

    String getDesc();
}
