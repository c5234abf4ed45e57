/*
 * Holds one exchangeable prize's settings as a serializable bean. Each getter and setter stores or
 * returns its field unchanged, with no validation or defaults, so any field may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping fields changes that value and stops older serialized instances from
 * deserializing.
 */
public class ExchangePrizeDto implements Serializable {

    /**
     * The ApiModelProperty values only feed Swagger's generated API documentation and do not
     * affect runtime behaviour.
     */
    @ApiModelProperty(value = "奖品id")
    private Long prizeId;
    @ApiModelProperty(value = "需要多少个碎片")
    private Integer needCoin;
    @ApiModelProperty(value = "奖励名称")
    private String prizeDesc;
    @ApiModelProperty(value = "图片")
    private String pic;
    @ApiModelProperty(value = "插件id")
    private Long pluginId;
    @ApiModelProperty(value = "兑换要求签到天数")
    private Integer exchangeSignDays;
    @ApiModelProperty(value = "兑换要求签到天数 目前只有果园等级 需要合成等级后续再开发")
    private Integer exchangeLevel;

    public Long getPrizeId() {
        return prizeId;
    }

    public Integer getNeedCoin() {
        return needCoin;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getPic() {
        return pic;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public Integer getExchangeSignDays() {
        return exchangeSignDays;
    }

    public Integer getExchangeLevel() {
        return exchangeLevel;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public void setNeedCoin(Integer needCoin) {
        this.needCoin = needCoin;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public void setExchangeSignDays(Integer exchangeSignDays) {
        this.exchangeSignDays = exchangeSignDays;
    }

    public void setExchangeLevel(Integer exchangeLevel) {
        this.exchangeLevel = exchangeLevel;
    }
}
