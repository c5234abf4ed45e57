/*
 * Serializable response row for one approval record on a spread, linking app and slot to old and
 * new activities plus flow type, ratio, media operation, status and test result.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread;

import lombok.Data;

import java.io.Serializable;

@Data
public class SpreadApprovalRecordRsp implements Serializable {

    private Long id;

    private Long approvalId;

    private Long spreadId;

    private Long appId;

    private String appName;

    private Long slotId;

    private String slotName;

    /**
     * The old and new activity are each given twice, once by number and once by id.
     */
    private Long oldActivityNumber;
    private Long oldActivityId;

    private Long newActivityNumber;
    private Long newActivityId;

    private Integer flowType;

    private Integer spreadRatio;

    private String mediaOperate;

    private Integer status;

    private String testResult;

}
