/*
 * Serializable holder for two integer ranges, a step range and a recovery range, each given by a
 * min and a max field.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

/**
 * 挖宝活动，行走步数及恢复的配置
 */
public class DigStepsConfigDto implements Serializable {

    private static final long serialVersionUID = -7085943084628811482L;

    /**
     * Nothing ties min to max, so a pair such as stepsMin 5 and stepsMax 3, or a null bound, is
     * stored exactly as set and reaches consumers that way.
     */
    private Integer stepsMin;

    private Integer stepsMax;

    private Integer recoverMin;

    private Integer recoverMax;

    public Integer getStepsMin() {
        return stepsMin;
    }

    public void setStepsMin(Integer stepsMin) {
        this.stepsMin = stepsMin;
    }

    public Integer getStepsMax() {
        return stepsMax;
    }

    public void setStepsMax(Integer stepsMax) {
        this.stepsMax = stepsMax;
    }

    public Integer getRecoverMin() {
        return recoverMin;
    }

    public void setRecoverMin(Integer recoverMin) {
        this.recoverMin = recoverMin;
    }

    public Integer getRecoverMax() {
        return recoverMax;
    }

    public void setRecoverMax(Integer recoverMax) {
        this.recoverMax = recoverMax;
    }
}
