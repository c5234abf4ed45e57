/*
 * Field holder built on BaseDto. Lombok's @Data writes the accessors, equals, hashCode and
 * toString, and by default these ignore inherited fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

@Data
public class AdvertLinkAuditLogDTO extends BaseDto {
    private Long    advertLinkAuditId;
    private String operator;
    private Long operateId;
    private Integer auditStatus;
    private String operateDescribe;
    private String auditLink;
}
