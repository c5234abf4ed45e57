/*
 * Holds one user request's identifiers as a serializable bean; Lombok @Data generates accessors,
 * equals, hashCode and toString from the protected fields, which subclasses can also read
 * directly.
 */
package cn.com.talrevex.tuia.ecb.center.common;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户请求类：
 *    activityId:抽奖活动id
 *    slotId:媒体端的广告位id
 *    deviceId:媒体端用户设备id
 *    appId:媒体端的应用id
 *    mediaUserId:媒体端的用户id
 *    consumerId:消费端抽奖的用户id
 */
@Data
public class BaseUserReq implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 1921758648672464564L;

    /**
     * Boxed types leave each ID null until set.
     */
    protected Long    activityId;
    protected Long    slotId;
    protected String  deviceId;
    protected Long    appId;
    protected String  mediaUserId;
    protected Long    consumerId;
}
