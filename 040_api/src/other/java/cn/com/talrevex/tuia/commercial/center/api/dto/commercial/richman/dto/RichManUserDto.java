/*
 * Holds one 大富翁 user: device, app and consumer identity, step count, sign-in days and current
 * city. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 大富翁用户表
 * </p>
 */
@Data
public class RichManUserDto implements Serializable {

    /**
     * Kept fixed so serialized copies stay readable after fields are added or removed.
     */
    private static final long serialVersionUID=-1L;

    private Long id;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 消费者ID
     */
    private Long consumerId;
    /**
     * 媒体用户ID
     */
    private String mediaUserId;
    /**
     * 用户步数
     */
    private Long userStep;
    /**
     * 签到天数
     */
    private Long userSignDay;
    /**
     * 当前所在的城市
     */
    private String cityIn;


}
