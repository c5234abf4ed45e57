/*
 * Response DTO for a granted reward: a type code, an amount, a doubling flag and a reward code.
 * All fields are boxed and null until set. It has the same four fields as SynCompoundGiftRespDTO,
 * without the pet grade and pet-success fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynRewardRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The Swagger text lists only 1 for gold coins and 2 for cash. The pet type 3 found in the
     * compound gift response is absent here.
     */
    @ApiModelProperty("奖励类型 1:金币 2:现金")
    private Integer type;
    @ApiModelProperty("奖励金额")
    private Long amount;
    @ApiModelProperty("能否翻倍")
    private Boolean canDouble;
    @ApiModelProperty("奖励代码")
    private String rewardId;

    public Integer getType() {
        return type;
    }

    public Long getAmount() {
        return amount;
    }

    public Boolean getCanDouble() {
        return canDouble;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCanDouble(Boolean canDouble) {
        this.canDouble = canDouble;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
