/*
 * Bid request a media side submits: a request id, an ADX channel type and a charge mode, plus
 * user, impression, device and app objects, with accessors generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 用于媒体方提交广告请求
 */
@Data
public class TuiaAdxBidRequest implements Serializable {


    /**
     * Java serialization of a request also needs each nested object that is set to be
     * serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * requestId
     */
    private String requestId;

    /**
     * adx渠道类型
     */
    private Integer adxType;
    /**
     * 用户信息
     */
    private TuiaAdxUserInfo userInfo;
    /**
     * 广告信息
     */
    private TuiaAdxImp imp;

    /**
     * 设备相关信息
     */
    private TuiaAdxDevice device;
    /**
     * app相关信息
     */
    private TuiaAdxAppInfo appInfo;

    /**
     * 计费模式
     */
    private Integer chargerType;
}
