/*
 * Describes one exchangeable reward: the exchange code and text, the prize plugin id, display
 * name, remark and picture, the amount consumed against the amount held, and an exchanged flag.
 * Values are set one by one through setters and read back unchanged. The class computes nothing
 * from them, so deciding whether an exchange is possible is left to the code that reads these
 * fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 兑换奖励dto
 */
public class TravelExchangePrizeDTO implements Serializable {

    @ApiModelProperty("兑换描述")
    private String exchangeDesc;

    @ApiModelProperty("兑换编码")
    private String businessCode;

    @ApiModelProperty("奖品插件id")
    private Integer pluginId;

    /**
     * Integer, while currentNumber is Long; a comparison unboxes both and widens this one, e.g.
     * currentNumber 120L against targetNumber 100 compares as 120 versus 100, and unboxing a null
     * field throws NullPointerException.
     */
    @ApiModelProperty("兑换消耗值")
    private Integer targetNumber;

    @ApiModelProperty("当前数量")
    private Long currentNumber;

    @ApiModelProperty("奖品名称")
    private String awardName;

    @ApiModelProperty("奖励描述")
    private String awardRemark;

    @ApiModelProperty("奖励图片")
    private String awardPic;


    /**
     * Integer, so null or values outside the two documented states can be stored; nothing here
     * restricts it.
     */
    @ApiModelProperty("状态 0未兑换 1已兑换")
    private Integer status;

    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Integer getPluginId() {
        return pluginId;
    }

    public Integer getTargetNumber() {
        return targetNumber;
    }

    public Long getCurrentNumber() {
        return currentNumber;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getAwardRemark() {
        return awardRemark;
    }

    public String getAwardPic() {
        return awardPic;
    }

    public Integer getStatus() {
        return status;
    }

    public void setExchangeDesc(String exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setPluginId(Integer pluginId) {
        this.pluginId = pluginId;
    }

    public void setTargetNumber(Integer targetNumber) {
        this.targetNumber = targetNumber;
    }

    public void setCurrentNumber(Long currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardRemark(String awardRemark) {
        this.awardRemark = awardRemark;
    }

    public void setAwardPic(String awardPic) {
        this.awardPic = awardPic;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
