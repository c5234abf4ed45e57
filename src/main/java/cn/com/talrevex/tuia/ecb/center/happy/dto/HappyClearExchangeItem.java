/*
 * Describes one exchange rule: spending consumeAmount of the consumeType prop yields propAmount of
 * the propType prop. Lists of these make up the shop config in HappyClearMediaConfigDTO.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

/**
 * 欢乐消消乐道具转换Item
 *
 */
public class HappyClearExchangeItem implements Serializable {

    /**
     * A fixed UID keeps serialized copies of this rule readable across builds.
     */
    private static final long serialVersionUID = -1473418956093738188L;

    //消耗道具类型
    private Integer consumeType;
    //消耗道具数量
    private Integer consumeAmount;
    //兑换道具类型
    private Integer propType;
    //兑换道具数量
    private Integer propAmount;


    public Integer getConsumeType() {
        return consumeType;
    }

    public Integer getConsumeAmount() {
        return consumeAmount;
    }

    public Integer getPropType() {
        return propType;
    }

    public Integer getPropAmount() {
        return propAmount;
    }

    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    public void setConsumeAmount(Integer consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    /**
     * Amounts are boxed and unchecked, so a null or negative value passes through as given.
     */
    public void setPropAmount(Integer propAmount) {
        this.propAmount = propAmount;
    }
}
