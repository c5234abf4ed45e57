/*
 * Response DTO for a single reward outcome: a type code, an amount, a pet grade, flags for pet-add
 * success and doubling, and a reward code. Every field is a boxed type that starts as null.
 * Callers must null-check a field before unboxing it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynCompoundGiftRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Per the Swagger text, 1 is gold coins, 2 is cash and 3 is a pet. Nothing in this class
     * checks the value against that list.
     */
    @ApiModelProperty("奖励类型 1:金币 2:现金 3:宠物")
    private Integer type;
    @ApiModelProperty("奖励金额")
    private Long amount;
    @ApiModelProperty("宠物等级")
    private Integer petGrade;
    /**
     * Boolean flags here have no default, so an unset flag is null rather than false. Testing it
     * directly in an if statement would throw a NullPointerException.
     */
    @ApiModelProperty("添加宠物是否成功")
    private Boolean petSuccess;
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

    public Integer getPetGrade() {
        return petGrade;
    }

    public Boolean getPetSuccess() {
        return petSuccess;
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

    public void setPetGrade(Integer petGrade) {
        this.petGrade = petGrade;
    }

    public void setPetSuccess(Boolean petSuccess) {
        this.petSuccess = petSuccess;
    }

    public void setCanDouble(Boolean canDouble) {
        this.canDouble = canDouble;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
