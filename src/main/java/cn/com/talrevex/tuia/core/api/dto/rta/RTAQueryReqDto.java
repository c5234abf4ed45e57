/*
 * Carries the filters for an RTA query as a serializable request object, with Lombok's @Data
 * generating its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: RTAQueryReqDto
 * @Description: RTA查询入参
 */
@Data
public class RTAQueryReqDto implements Serializable {

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * Name filters are plain strings that the shown code never defaults, so each stays null until
     * set.
     */
    private String appName;

    private String advertName;

    private String advertiserName;

    /**
     * 广告状态
     */
    private Integer status;

    /**
     * 广告id
     */
    private Long adId;

    private String adName;

    /**
     * 是否刷量
     */
    private Long brushSwitch;
    /**
     * 数据渠道
     */
    private Long channelId;

    private Long slotId;
}
