/*
 * Holds one seat bid: the advertiser id, price, win, exposure and click callback URLs, creative,
 * context and ad slot type. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

@Data
public class CommonSeatBid {

    /**
     * 招商方广告主id
     */
    private String advertiserId;
    /**
     * The price is a boxed Double, so it stays null until it is set.
     */
    private Double price;
    /**
     * 竞价成功回调接口
     */
    private String winCallbackUrl;
    /**
     * 展示监测接口
     */
    private String exposureCallbackUrl;
    /**
     * 点击监测接口
     */
    private String clickCallbackUrl;
    /**
     * dsp公共创意实体
     */
    private CommonCreative commonCreative;
    /**
     * dsp公共上下文信息
     */
    private CommonContext commonContext;
    /**
     * dsp广告位类型
     */
    private Integer adSlotType;

}
