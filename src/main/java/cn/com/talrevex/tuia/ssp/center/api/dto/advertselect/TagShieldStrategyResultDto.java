/*
 * Reports the outcome of changing a tag strategy as a save success flag and an Integer filter
 * rate.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;

/**
 * 类简述：
 * 〈标签策略修改结果返回类〉
 *
 */
public class TagShieldStrategyResultDto implements Serializable {
    private static final long serialVersionUID = -8578547620516101577L;

    /**
     * 是否保存成功
     */
    private Boolean saveSuccess;
    /**
     * 过滤率
     */
    private Integer strategyRate;

    /**
     * Boolean and Integer wrappers allow a third state, so null means the value was never set,
     * distinct from false or 0.
     */
    public Boolean getSaveSuccess() {
        return saveSuccess;
    }

    public void setSaveSuccess(Boolean saveSuccess) {
        this.saveSuccess = saveSuccess;
    }

    public Integer getStrategyRate() {
        return strategyRate;
    }

    public void setStrategyRate(Integer strategyRate) {
        this.strategyRate = strategyRate;
    }

}
