/*
 * Records one hit as a plain mutable bean with hand-written accessors and no checks. advertId and
 * orientationId identify the package, and hitValue and hitStatus hold the result as given.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A hit of the global flow setting on an orientation package (table tb_global_flow_config_hit_log).
 */
public class GlobalFlowConfigHitLogDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * A String, not a number, so batches compare and sort as text: "10" sorts before "9".
     */
    private String batchId;

    private Long advertId;

    private Long orientationId;

    /**
     * Stored as raw text. This class does not parse it, so its format is whatever the writer
     * chose.
     */
    private String hitValue;

    private Integer hitStatus;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    public String getHitValue() {
        return hitValue;
    }

    public void setHitValue(String hitValue) {
        this.hitValue = hitValue;
    }

    public Integer getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(Integer hitStatus) {
        this.hitStatus = hitStatus;
    }
}
