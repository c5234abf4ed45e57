/*
 * Holds an advertiser's audit data, with Lombok's @Data generating the getters, setters, equals,
 * hashCode and toString. The explicit serialVersionUID keeps its serialized form stable when the
 * class changes.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 广告主审核资质结果
 */
@Data
public class AdvertiserAuditStatusDto implements Serializable {

    private static final long serialVersionUID = 661661104405556373L;

    private Long advertiserId;

    private String advertiserName;

    private Integer adxType;

    private String businessLicense;

    private List<AdvertiserAuditFileDto> files;

    private Integer auditReason;

    private String address;

    private String businessLicenseRegistrationNumber;

    private Integer isFirst;
}
