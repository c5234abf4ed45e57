/*
 * Pairs an activity ID with its traffic share as an Integer percent.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动获取的流量比例
 */
@Data
public class RspPrecent implements Serializable {
    private static final long serialVersionUID = 3809862989939784143L;
    private Long activityId;
    private Integer flowPercent;

}
