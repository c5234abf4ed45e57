/*
 * Lombok @Data bean for an advertiser's audit status; its auditReason is a String, unlike the
 * Integer auditReason in AdvertiserAuditStatusDto.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告主审核资质接口调用返回结果
 */
@Data
public class AdvertiserAuditStatusResult implements Serializable {

    private static final long serialVersionUID = -8506824470367989815L;

    private Long advertiserId;

    private Integer auditStatus;

    private String auditReason;
}
