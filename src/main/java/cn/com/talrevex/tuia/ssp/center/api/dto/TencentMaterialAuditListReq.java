/*
 * Query conditions for listing material audit records: advert, material, landing page, targeting
 * package, operator, media platform and submission status, on top of BaseQueryDto's fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok's generated equals and hashCode cover only the fields declared here, not inherited ones.
 */
@Data
public class TencentMaterialAuditListReq extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 素材id
     */
    private Long materialId;

    /**
     * 审核的投放媒体查询条件
     */
    private String auditMediaPlatform;

    /**
     * 操作人
     */
    private Long operatorId;

    /**
     * 提交状态查询条件
     */
    private Integer submissionStatus;

    /**
     * 落地页的ID
     */
    private Long landId;

    /**
     * 定向包ID
     */
    private Long orientPackageId;

}
