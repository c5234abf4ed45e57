/*
 * Keys the argument maps that DayuClient passes to scene resolution.
 */
package cn.com.talrevex.tuia.pangea.center.api.enums;

public enum ArgumentType {

    DEVICE_ID,          //设备id
    CONSUMER_ID,        //消费者id

    ;
}
