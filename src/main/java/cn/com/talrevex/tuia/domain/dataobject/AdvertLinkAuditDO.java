/*
 * Lombok @Data generates getters, setters, toString, equals and hashCode from these fields. By
 * default its equals and hashCode ignore BaseDto's fields, so audits that differ only there
 * compare equal.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

/**
 * 广告link审核
 */
@Data
public class AdvertLinkAuditDO extends BaseDto {

    private Long slotId;

    private Long advertId;

    /**
     * LinkModeEnum
     */
    private Integer auditType;

    /**
     * LinkTypeEnum
     */
    private Integer linkType;

    /**
     * 具体审核link类型内部编号
     */
    private Long auditResourceId;

    private String auditLink;

    /**
     * LinkAuditStatusEnum
     */
    private Integer auditStatus;

    /**
     * IsDeletedEnum
     */
    private Integer isDeleted;
}
