/*
 * Carries a user's view of one food group: unlock progress, whether its reward was claimed, and
 * the user's food entries, added to the inherited group fields through plain accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class SynUserFoodGroupDTO extends SynFoodGroupDTO{
    @ApiModelProperty("解锁进度")
    private Integer unlockNum;
    @ApiModelProperty("是否领取奖励")
    private Boolean hasPrize;
    /**
     * The setter stores the given list itself and the getter returns it, so callers share one
     * list.
     */
    @ApiModelProperty("美食图鉴列表")
    private List<SynUserFoodDTO> userFoods;


    public Integer getUnlockNum() {
        return this.unlockNum;
    }

    public Boolean getHasPrize() {
        return this.hasPrize;
    }

    public List<SynUserFoodDTO> getUserFoods() {
        return this.userFoods;
    }

    public void setUnlockNum(final Integer unlockNum) {
        this.unlockNum = unlockNum;
    }

    public void setHasPrize(final Boolean hasPrize) {
        this.hasPrize = hasPrize;
    }

    public void setUserFoods(final List<SynUserFoodDTO> userFoods) {
        this.userFoods = userFoods;
    }
}
