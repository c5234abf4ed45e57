/*
 * Serializable response carrying an audit record id, its numeric status and a refuse reason;
 * Lombok @Data supplies the accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuditStatusRspDto implements Serializable {
    private static final long serialVersionUID = 4111441886873476669L;
    /**
     * 素材审核记录id
     */
    private Long auditId;

    private Integer auditStatus;

    /**
     * 拒绝原因
     */
    private String refuseReason;
}
