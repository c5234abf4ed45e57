/*
 * Records one run of a scheduled job on top of BaseDO. It stores which job ran as one of the
 * EVENT_ codes, whether the run succeeded as RESULT_SUCCESS or RESULT_FAILED, and a free-text
 * remark.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class ExecuteRecordDO extends BaseDO {
    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = 1;

    //广告数据的同步
    public static final int EVENT_ADVERT_STATISTICS_SYC = 1;
    //广告有效性判断
    public static final int EVENT_ADVERT_VALID_AUTH = 2;
    //ip库的更新
    public static final int EVENT_IP_LIBRARY_UPDATE = 3;
    //app数据的同步
    public static final int EVENT_APP_DATA_SYC = 4;

    /**
     * Result codes for executeResult: 1 means success and 0 failure, but the setter does not
     * restrict the field to these two values.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 0;
    /**
     * 定时任务执行的事务
     */
    private Integer event;
    private Integer executeResult;
    private String remark;

    public Integer getEvent() {
        return event;
    }

    /**
     * Any Integer is accepted, including null or values outside the four EVENT_ constants.
     */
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
