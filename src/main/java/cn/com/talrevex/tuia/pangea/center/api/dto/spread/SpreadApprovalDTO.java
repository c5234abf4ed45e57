/*
 * Lombok bean tying one spreadId to two admin ids, adminId and approverId.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * 铺量审批
 */
@Data
public class SpreadApprovalDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adminId;

    private Long approverId;

    private Long spreadId;
}
