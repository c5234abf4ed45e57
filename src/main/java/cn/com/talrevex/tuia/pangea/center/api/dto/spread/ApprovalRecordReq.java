/*
 * Request object for approval record queries, with Lombok generating accessors for each field; two
 * extra setters accept status and testResult and store them in recordStatus and refusedReason.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import cn.com.talrevex.tuia.pangea.center.api.req.BaseQueryReq;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ApprovalRecordReq extends BaseQueryReq {

    private Long id;

    private Long approvalId;

    private Long spreadId;

    private Long appId;

    private String appName;

    private Long slotId;

    private String slotName;

    private Long oldActivityId;

    private Long newActivityId;

    private Integer spreadRatio;

    private String mediaOperate;

    private Integer recordStatus;

    private Integer flowType;

    private String refusedReason;

    private Date gmtCreate;

    private Date gmtModified;

    private List<Long> ids;

    private List<Long> slotIds;

    private List<Long> blacklist;

    /**
     * 审批结果即记录状态
     */
    public void setStatus(Integer status) {
        // Shares recordStatus with setRecordStatus, so whichever runs last wins.
        this.recordStatus = status;
    }

    /**
     * 审批意见记作拒绝原因
     */
    public void setTestResult(String testResult) {
        // No testResult field exists, so the value is read back only through getRefusedReason.
        this.refusedReason = testResult;
    }
}
