/*
 * Carries one exchangeable award's configuration as a serializable data object: its prize plugin
 * id, the consumption value an exchange costs, display name, remark and picture, a business code,
 * and a version. Every setter stores its argument unchanged, with no trimming or checks. The
 * exchange condition is kept as a raw string, and the nested ChangeCondition models a single
 * condition as a kind plus a target value.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TravelAwardConfigDTO implements Serializable {

    @ApiModelProperty("兑换描述")
    private String exchangeDesc;

    @ApiModelProperty("兑换编码")
    private String businessCode;

    @ApiModelProperty("奖品插件id")
    private Long pluginId;

    /**
     * An Integer rather than int, so an unset cost stays null instead of defaulting to zero.
     */
    @ApiModelProperty("兑换消耗值")
    private Integer consumeNum;

    /**
     * Held as raw text; the kind and target value that ChangeCondition models are both strings.
     */
    @ApiModelProperty("兑换条件")
    private String changeCondition;

    @ApiModelProperty("奖品名称")
    private String awardName;

    @ApiModelProperty("奖励描述")
    private String awardRemark;

    @ApiModelProperty("奖励图片")
    private String awardPic;

    @ApiModelProperty("奖励描述")
    private Integer version;

    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public Integer getConsumeNum() {
        return consumeNum;
    }

    public String getChangeCondition() {
        return changeCondition;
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

    public Integer getVersion() {
        return version;
    }

    public void setExchangeDesc(String exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public void setConsumeNum(Integer consumeNum) {
        this.consumeNum = consumeNum;
    }

    /**
     * Stored as given, so malformed condition text is accepted here and only surfaces when a
     * reader interprets it.
     */
    public void setChangeCondition(String changeCondition) {
        this.changeCondition = changeCondition;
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

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Pairs a condition kind with its target value; both are strings, so a numeric target such as
     * "100" must be converted by whoever evaluates it.
     */
    public static class ChangeCondition{

        @ApiModelProperty("兑换条件种类")
        private String exchangeCondition;

        @ApiModelProperty("兑换条件目标值")
        private String exchangeValue;

        public String getExchangeCondition() {
            return exchangeCondition;
        }

        public String getExchangeValue() {
            return exchangeValue;
        }

        public void setExchangeCondition(String exchangeCondition) {
            this.exchangeCondition = exchangeCondition;
        }

        public void setExchangeValue(String exchangeValue) {
            this.exchangeValue = exchangeValue;
        }
    }
}
