/*
 * Serializable Lombok data holder for updating the audit state of an advert's promotion link.
 * Every field is a wrapper type, so a value that is not set stays null.
 */
package cn.com.talrevex.tuia.core.api.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告对应推广链接审核状态更新入参对象
 */
@Data
public class UpdateAdvertLinkAuditParam implements Serializable {

    /**
     * A fixed id lets serialized instances be read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 审核链接
     */
    private String auditLink;
    /**
     * 推广链接id
     */
    private Long auditResourceId;
    /**
     * 链接类型
     */
    private Integer linkType;
    /**
     * 审核类型
     */
    private Integer auditType;
    /**
     * 处理动作
     */
    private Integer action;
}
