/*
 * Serializable holder for a stage number, a config status and a withdraw threshold, all boxed and
 * null until set, with no logic between setter and getter.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common;

import java.io.Serializable;

public class StageDto implements Serializable {

    /**
     * Changing this id makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8009312622345759834L;

    private Integer stage;

    private Integer configStatus;

    private Long withdrawThreshold;

    public Integer getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(Integer configStatus) {
        this.configStatus = configStatus;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public Long getWithdrawThreshold() {
        return withdrawThreshold;
    }

    public void setWithdrawThreshold(Long withdrawThreshold) {
        this.withdrawThreshold = withdrawThreshold;
    }
}
