/*
 * Mutable timing record; Lombok @Data supplies accessors for point and time.
 */
package cn.com.talrevex.tuia.utils;

import lombok.Data;

/**
 * 一个埋点：名称与记录时的毫秒时间
 */
@Data
public class LogInfoPrintToolElement {

    private String point;

    private long time;
}
