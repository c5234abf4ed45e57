/*
 * Lombok filter bean for approval queries: a record id, a start and finish time held as unparsed
 * strings, and lists of spread, admin, approver ids and status codes.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 铺量审批查询
 */
@Data
public class SpreadApprovalReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String startTime;

    private String finishTime;

    private List<Long> spreadIds;

    private List<Long> adminIds;

    private List<Long> approverIds;

    /**
     * Several status codes can be matched at once, which is unlike ApprovalReq's single status.
     */
    private List<Integer> statusList;
}
