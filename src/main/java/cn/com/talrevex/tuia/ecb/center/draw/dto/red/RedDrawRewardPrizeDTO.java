/*
 * Carries two cash amounts, prizeCash and awardCash, as boxed integers that stay null until set;
 * the class adds no derivation or check linking them.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.io.Serializable;

/**
 * @desc RedDrawRewardPrizeDTO
 **/
public class RedDrawRewardPrizeDTO implements Serializable {

    private static final long serialVersionUID = 335490420576665568L;
    private Integer prizeCash;

    private Integer awardCash;

    public Integer getPrizeCash() {
        return prizeCash;
    }

    public void setPrizeCash(Integer prizeCash) {
        this.prizeCash = prizeCash;
    }

    public Integer getAwardCash() {
        return awardCash;
    }

    public void setAwardCash(Integer awardCash) {
        this.awardCash = awardCash;
    }
}
