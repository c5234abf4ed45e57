/*
 * Holds two Long values, threshold and check, each with a getter and a chainable setter that
 * returns this.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant.config;

import java.io.Serializable;

public class WithdrawConfig implements Serializable {
    private static final long serialVersionUID = -3328857488337919158L;

    /**
     * Both fields start null, so comparing against them as primitive long needs a null check
     * first.
     */
    private Long threshold;

    private Long check;

    public Long getThreshold() {
        return threshold;
    }

    public WithdrawConfig setThreshold(Long threshold) {
        this.threshold = threshold;
        return this;
    }

    public Long getCheck() {
        return check;
    }

    public WithdrawConfig setCheck(Long check) {
        this.check = check;
        return this;
    }
}
