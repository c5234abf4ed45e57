/*
 * Lombok row for the approval list that pairs each id with a display name: the admin, the approver
 * and the spread.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * 铺量审批列表行
 */
@Data
public class ApprovalRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adminId;

    private String adminName;

    private Long approverId;

    private String approverName;

    private Long spreadId;

    private String spreadName;
}
