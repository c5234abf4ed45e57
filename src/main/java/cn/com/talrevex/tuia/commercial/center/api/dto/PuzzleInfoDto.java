/*
 * Describes one puzzle's settings: grid rows and columns, two attempt counts, a cash reward and
 * its condition, a points reward and a page id. The three reward setters turn null into zero, so
 * the matching methods ending in Null are the only way to clear those fields back to null. Calling
 * a normal setter with null afterwards stores zero again.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PuzzleInfoDto implements Serializable {

    private static final long serialVersionUID = -412849422620977204L;

    private Long id;

    private Integer row; // 行

    private Integer column; // 列

    private Integer improveNum; // 增加次数

    private Integer lowNum; // 低于次数

    private Integer cashRewardAmount; // 现金奖励金额 微信红包/支付宝红包

    private Integer cashCondition;

    private Long integral;  // 积分奖励额度

    private Long pageId;

    public Integer getRow() {
        return row;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public Integer getColumn() {
        return column;
    }

    public void setColumn(Integer column) {
        this.column = column;
    }

    public Integer getImproveNum() {
        return improveNum;
    }

    public void setImproveNum(Integer improveNum) {
        this.improveNum = improveNum;
    }

    public Integer getLowNum() {
        return lowNum;
    }

    public void setLowNum(Integer lowNum) {
        this.lowNum = lowNum;
    }

    public Integer getCashRewardAmount() {
        return cashRewardAmount;
    }

    /**
     * Replaces a null argument with 0 before storing, so setCashRewardAmount(null) leaves
     * getCashRewardAmount() returning 0, not null. setCashCondition and setIntegral follow the
     * same rule with 0 and 0L.
     */
    public void setCashRewardAmount(Integer cashRewardAmount) {
        if( cashRewardAmount==null){
            cashRewardAmount=0;

        }
        this.cashRewardAmount = cashRewardAmount;
    }

    public Integer getCashCondition() {
        return cashCondition;
    }

    public void setCashCondition(Integer cashCondition) {
        if(cashCondition==null){
            cashCondition=0;
        }
        this.cashCondition = cashCondition;
    }

    public Long getIntegral() {
        return integral;
    }

    public void setIntegral(Long integral) {
        if(integral==null){
            integral=0L;
        }
        this.integral = integral;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Bypasses the null-to-zero rule of setIntegral, so after this call getIntegral() returns null
     * until a setter stores a value.
     */
    public void setIntegralNull(){
        this.integral=null;
    }

    public void setCashConditionNull(){
        this.cashCondition=null;
    }

    public void setCashRewardAmountNull(){
        this.cashRewardAmount=null;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
