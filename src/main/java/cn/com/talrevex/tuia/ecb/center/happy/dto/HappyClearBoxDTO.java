/*
 * Serializable result of opening a star treasure box. It carries box counts, star totals, an order
 * number and a nested reward option. Every field is a nullable wrapper set through plain setters,
 * so readers must handle null for any field the caller did not fill.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

/**
 * 开宝箱返回
 */
public class HappyClearBoxDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 6491876563393149221L;
    /**
     * 可领取星星宝箱数
     */
    private Integer canReceiveTreasureBoxNum;
    /**
     * 下一阶段的星星数
     */
    private Integer nextRangeStarsNum;
    /**
     * 总星星数
     */
    private Integer totalStars;
    /**
     * 是否已领取全部宝箱：1是，0否
     */
    private Integer isGetAllTreasureBox;
    /**
     * 开宝箱的订单号
     */
    private String orderNum;
    /**
     * 选项，若可选2个奖励则会给两个选项
     */
    private HappyClearAllDTO option;

    public Integer getCanReceiveTreasureBoxNum() {
        return canReceiveTreasureBoxNum;
    }

    public void setCanReceiveTreasureBoxNum(Integer canReceiveTreasureBoxNum) {
        this.canReceiveTreasureBoxNum = canReceiveTreasureBoxNum;
    }

    public Integer getNextRangeStarsNum() {
        return nextRangeStarsNum;
    }

    public void setNextRangeStarsNum(Integer nextRangeStarsNum) {
        this.nextRangeStarsNum = nextRangeStarsNum;
    }

    public Integer getTotalStars() {
        return totalStars;
    }

    public void setTotalStars(Integer totalStars) {
        this.totalStars = totalStars;
    }

    public Integer getIsGetAllTreasureBox() {
        return isGetAllTreasureBox;
    }

    /**
     * The flag is taken as an Integer, so null or any value other than 1 and 0 is stored
     * unchanged.
     */
    public void setIsGetAllTreasureBox(Integer isGetAllTreasureBox) {
        this.isGetAllTreasureBox = isGetAllTreasureBox;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public HappyClearAllDTO getOption() {
        return option;
    }

    /**
     * Stores the given option reference itself, so later changes to that object show through this
     * DTO.
     */
    public void setOption(HappyClearAllDTO option) {
        this.option = option;
    }
}
