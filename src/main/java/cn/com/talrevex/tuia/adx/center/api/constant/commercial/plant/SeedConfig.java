/*
 * Holds a serializable seed setting made of a description, a list of PrizeConfig entries and a
 * cash percent, with plain getters and setters.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

import java.io.Serializable;
import java.util.List;

public class SeedConfig implements Serializable {
    private static final long serialVersionUID = 6337253314353138374L;
    private String desc;
    private List<PrizeConfig> prize;
    private Integer cashPercent;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<PrizeConfig> getPrize() {
        return prize;
    }

    /**
     * Keeps the list reference passed in, with no copy; null is accepted and returned as is.
     */
    public void setPrize(List<PrizeConfig> prize) {
        this.prize = prize;
    }

    public Integer getCashPercent() {
        return cashPercent;
    }

    public void setCashPercent(Integer cashPercent) {
        this.cashPercent = cashPercent;
    }
}
