/*
 * Records the outcome of one executed event: an event code, a result code and a remark, with the
 * codes defined here as int constants.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class ExecuteRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;
    
    //事件类型
    public static final int EVENT_ADVERT_STATISTICS_SYC = 1;
    /**
     * These int codes auto-box when passed to the Integer setters for event and executeResult.
     */
    public static final int EVENT_ADVERT_VALID_AUTH = 2;
    public static final int EVENT_IP_LIBRARY_UPDATE = 3;

    //执行结果
    public static final int RESULT_SUCCESS = 1;
    /**
     * RESULT_FAILED is 0, while an unset executeResult is null, so a missing outcome can be told
     * apart from a failure.
     */
    public static final int RESULT_FAILED = 0;



    private Integer event;

    private Integer executeResult;

    private String remark;

    public Integer getEvent() {
        return event;
    }

    public void setEvent(Integer event) {
        this.event = event;
    }

    public Integer getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(Integer executeResult) {
        this.executeResult = executeResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
