/*
 * Contract for month-report objects that expose a date as a string through a getter and setter
 * pair.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.monthreport;

/**
 * 发送日期公共接口
 */
public interface GetSetDate {

    String getDate();

    void setDate(String date);
}
