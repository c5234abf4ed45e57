/*
 * Serializable holder for one shop entry: which prop it is, which currency it is priced in, and
 * how much it costs. It has plain getters and setters only, so fields stay null until set.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

/**
 * 欢乐消消乐-商城折扣信息
 */
public class HappyClearExchangeItem implements Serializable {

    private static final long serialVersionUID = -1473418956093738188L;
    /**
     * 道具类型
     */
    private Integer propType;
    /**
     * 货币类型：1积分，2金币
     */
    private Integer coinType;
    /**
     * 消耗的金币或积分
     */
    private Integer consume;

    public Integer getPropType() {
        return propType;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public Integer getCoinType() {
        return coinType;
    }

    public void setCoinType(Integer coinType) {
        this.coinType = coinType;
    }

    public Integer getConsume() {
        return consume;
    }

    /**
     * Any Integer is accepted here, including null, zero or a negative amount; no range is
     * enforced.
     */
    public void setConsume(Integer consume) {
        this.consume = consume;
    }
}
