/*
 * Records one pushed attribution event, tying an employee and an external customer, with the
 * change type and push time, to an advert order key and an optional encrypted id.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok supplies the accessors, and Serializable allows the whole record to be serialized.
 */
@Data
public class WechatLinkAttributionDTO implements Serializable {

    /**
     * 推送时间
     */
    private Date pushTime;

    /**
     * 密钥ID
     */
    private String corpId;

    /**
     * 企业ID
     */
    private String openCorpId;

    /**
     * 员工ID
     */
    private String userId;

    /**
     * 客户ID
     */
    private String externalUserId;

    /**
     * 变动类型
     */
    private String changeType;

    /**
     * 广告订单主键
     */
    private String advertKey;

    /**
     * 加密tuiaId，个人推广时传递
     */
    private String tuiaId;
}
