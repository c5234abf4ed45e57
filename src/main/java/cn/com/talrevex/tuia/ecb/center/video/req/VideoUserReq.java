/*
 * Carries caller identifiers (media user, device, app, activity, slot, consumer) plus free-form
 * string extras as one mutable serializable value.
 */
package cn.com.talrevex.tuia.ecb.center.video.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class VideoUserReq implements Serializable {
    private static final long serialVersionUID = -7470167159219620442L;
    /**
     * 媒体用户id
     */
    private String mediaUserId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * appId
     */
    private Long appId;

    /**
     * 激励视频id
     */
    private Long activityId;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 消费者id
     */
    private Long consumerId;

    /**
     * 额外参数
     */
    Map<String, String> extParamMap;
}
