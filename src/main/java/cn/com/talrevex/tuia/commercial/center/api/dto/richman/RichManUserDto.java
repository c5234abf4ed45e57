/*
 * Serializable record of one user's ids plus current step count, sign-in day count and current
 * tile; Lombok @Data generates accessors, equals, hashCode and toString, with no other logic.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import lombok.Data;

import java.io.Serializable;

/**
 * 大富翁用户信息
 */
@Data
public class RichManUserDto implements Serializable {

    private static final long serialVersionUID = -1L;

    private Long id;

    private String deviceId;

    private Long appId;

    private Long consumerId;
    /**
     * 媒体用户Id
     */
    private String mediaUserId;
    /**
     * 媒体用户当前步数
     */
    private Long userStep;
    /**
     * 媒体用户签到天数
     */
    private Long userSignDay;
    /**
     * 用户当前地块
     */
    private String cityIn;


}
