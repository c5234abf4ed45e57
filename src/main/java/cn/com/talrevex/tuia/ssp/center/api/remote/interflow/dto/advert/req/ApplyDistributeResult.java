/*
 * Reports the outcome of distributing one application: the applyId, the detail requests that were
 * sent, a 0/1 result flag and a failure message. AdvertFlowApplyService.reportApplyDistribute
 * takes it as its only argument.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req;

import java.io.Serializable;
import java.util.Collection;

/**
 * 申请分发结果
 */
public class ApplyDistributeResult implements Serializable {

    private static final long serialVersionUID = 6212367263623752567L;

    /**
     * 申请ID
     */
    private Long applyId;

    /**
     * 申请详情
     */
    private Collection<ApplyDetailReq> applyDetailReqs;

    /**
     * 分发结果
     * 0表示分发失败
     * 1表示分发成功
     */
    private Integer distributeResult;

    /**
     * 失败信息
     */
    private String msg;

    /**
     * Returns the held collection reference, so edits made through it reach this object.
     */
    public Collection<ApplyDetailReq> getApplyDetailReqs() {
        return applyDetailReqs;
    }

    public void setApplyDetailReqs(Collection<ApplyDetailReq> applyDetailReqs) {
        this.applyDetailReqs = applyDetailReqs;
    }

    /**
     * The flag is a boxed Integer that stays null until it is set, and unboxing it then, for
     * example in a comparison with == 1, throws NullPointerException.
     */
    public Integer getDistributeResult() {
        return distributeResult;
    }

    public void setDistributeResult(Integer distributeResult) {
        this.distributeResult = distributeResult;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }
}
