/*
 * Carries one SDK traffic access record as a serializable value: device identifiers, media and
 * slot ids, user agent, region code and IP, then integer cache and validity status flags, a stored
 * count, and login source and failure notes. Lombok generates the accessors, equals, hashCode and
 * toString, and a builder for creating instances.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.unicom;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * SDK流量访问数据
 */
@Builder
@Data
public class SdkAccessInfoDTO implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6414979578744875913L;
    /**
     * 用户的唯一设备号
     */
    private String deviceId;
    /**
     * tuia imei转码后的imei
     */
    private String tuiaImei;
    /**
     * tuia idfa
     */
    private String tuiaIdfa;
    /**
     * oaid
     */
    private String tuiaOaid;
    /**
     * 设备唯一id
     */
    private String uniqueId;

    /**
     * 媒体ID
     */
    private Long appId;
    /**
     * 位置ID
     */
    private Long slotId;
    /**
     * 用户的User Agent
     */
    private String tuiaUa;
    /**
     * 客户的省区码
     */
    private String areaCode;

    /**
     * 终端IP
     */
    private String tuiaIp;


    /************************************缓存部分**************************************/

    /**
     * 缓存是否成功
     */
    private Integer ysDmp;


    /**
     * 是否真实有效
     */
    private Integer ysReal;

    /**
     * 缓存状态
     */
    private Integer ysType;

    /**
     * 真实的检验状态
     */
    private Integer ysRealType;

    /**
     * 储存数
     */
    private Integer  storeNum;


    /************************************其他字段**************************************/

    /**
     * 详情信息
     */
    private String detailInfo ;


    /**
     * 登录类型
     */
    private Integer loginType;

    /**
     * 请求来源
     */
    private Integer loginFrom;


    /**
     *  失败原因备注
     */
    private String failRemark;
}
