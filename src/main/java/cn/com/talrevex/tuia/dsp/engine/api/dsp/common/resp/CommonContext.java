/*
 * Holds identifiers and links tied to one ad request and its reply: the request id, device ids,
 * media, slot, advert, creative, order and link values. Lombok generates getters, setters,
 * equals/hashCode over every field, and toString. All fields are objects or boxed numbers with no
 * initializers, so each is null until set.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公共返回对象上下文
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CommonContext {


    /**
     * adx请求的唯一标识
     */
    private String adxRid;

    /**
     * Lombok names this field's accessors getULinkUrl and setULinkUrl.
     */
    private String uLinkUrl;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * idfa
     */
    private String idfa;
    /**
     * oaid
     */
    private String oaid;
    /**
     * 是否直投
     */
    private Boolean adxIsDirectAdvert;

    /**
     * 流量id
     */
    private Long mediaId;
    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * 广告位tagId
     */
    private String tagId;
    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 创意Id
     */
    private Long materialId;
    /**
     * 任务id
     */
    private Long activityId;
    /**
     * 城市id(Adx的cityId)
     */
    private String cityId;
    /**
     * 定向id
     */
    private Long orientationId;
    /**
     * 消费者id
     */
    private Long consumerId;

    /**
     * 订单id
     */
    private String orderId;
    /**
     * deeplink链接
     */
    private String deepLinkUrl;
    /**
     * sckId
     */
    private Long sckId;
    /**
     * ext
     */
    private String ext;


}
