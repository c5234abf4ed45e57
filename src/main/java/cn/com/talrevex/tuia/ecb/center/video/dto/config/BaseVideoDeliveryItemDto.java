/*
 * Serializable delivery entry that pairs a reward video type with an order and a rate. Lombok
 * @Data generates the accessors and a value-based equals and hashCode from these three fields.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseVideoDeliveryItemDto implements Serializable {

    private static final long serialVersionUID = 1405973839294892217L;

    /***
     *  社区视频 COMMUNITY_ADV(0的配置不然生效)、媒体视频 THIRD_MEDIA_ADV（1的配置不然生效）、推啊视频 TUIA_ADV（2 的配置）
     */
    private Integer rewardVideoType;

    /**
     * 本条目投放顺序
     */
    private Integer order;

    /**
     * 本条目投放频次
     */
    private Integer rate;

}
