/*
 * Serializable holder for one user's state in a spread activity: id, login days, coin balance,
 * current draw count and whether signing in is allowed; it has only getters and setters and
 * applies no checks.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SpreadActivityUserDto  implements Serializable {

    @ApiModelProperty(value = "用户id")
    private Long id;
    @ApiModelProperty(value = "登陆天数")
    private Integer signDays;
    @ApiModelProperty(value = " 拥有的货币数量")
    private Integer totalSeniorCoin;
    /**
     * Boxed Integer, so it stays null until set; callers reading counts must handle null rather
     * than assume zero.
     */
    @ApiModelProperty(value = "当前抽奖次数")
    private Integer currentTimes ;
    /**
     * Boxed Boolean, so an unset value is null rather than false.
     */
    @ApiModelProperty(value = "能否签到")
    private Boolean canSign;

    public Long getId() {
        return id;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public Integer getTotalSeniorCoin() {
        return totalSeniorCoin;
    }

    public Integer getCurrentTimes() {
        return currentTimes;
    }

    public Boolean getCanSign() {
        return canSign;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }

    public void setTotalSeniorCoin(Integer totalSeniorCoin) {
        this.totalSeniorCoin = totalSeniorCoin;
    }

    public void setCurrentTimes(Integer currentTimes) {
        this.currentTimes = currentTimes;
    }

    public void setCanSign(Boolean canSign) {
        this.canSign = canSign;
    }
}
