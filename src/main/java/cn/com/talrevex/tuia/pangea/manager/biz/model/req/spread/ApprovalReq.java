/*
 * Lombok filter bean for the approval list that filters by spread, admin and approver names rather
 * than ids. It takes one status code, and pageSize is a boxed Integer, null when not sent.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * 铺量审批列表查询
 */
@Data
public class ApprovalReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String startTime;

    private String finishTime;

    private String spreadName;

    private String adminName;

    private String approverName;

    private Integer status;

    private Integer pageSize;
}
