/*
 * Request for the current clock-in period's details, adding the prize pool total and the
 * participant count to the user request. Both fields are Integer and stay null unless set.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import io.swagger.annotations.ApiModelProperty;

public class MixClockPeriodReq extends MixUserReq{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "奖池总金额" )
    private Integer poolAmount;

    @ApiModelProperty(value = "参与人数" )
    private Integer partNum;

    public Integer getPoolAmount() {
        return poolAmount;
    }

    public Integer getPartNum() {
        return partNum;
    }

    public void setPoolAmount(Integer poolAmount) {
        this.poolAmount = poolAmount;
    }

    public void setPartNum(Integer partNum) {
        this.partNum = partNum;
    }
}
