/*
 * Holds the result of handling one advert within an application: the application and advert ids, a
 * 0/1 result and a message. AdvertFlowApplyService takes it singly or in a collection. No
 * serialVersionUID is declared, so Java derives one from the class structure, and any change to
 * the fields alters it.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req;

import java.io.Serializable;

/**
 * 申请处理结果
 */
public class ApplyHandleResult implements Serializable {
    /**
     * 申请编号
     */
    private Long applyId;

    /**
     * 广告编号
     */
    private Long advertId;

    /**
     * 处理结果 0 失败 1成功
     */
    private Integer handleResult;

    /**
     * 处理信息
     */
    private String handleMsg;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(Integer handleResult) {
        this.handleResult = handleResult;
    }

    public String getHandleMsg() {
        return handleMsg;
    }

    public void setHandleMsg(String handleMsg) {
        this.handleMsg = handleMsg;
    }
}
