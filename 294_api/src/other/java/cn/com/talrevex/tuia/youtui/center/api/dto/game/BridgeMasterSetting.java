/*
 * Describes one reward tier as an id, a display label for the rank range it covers and the money
 * amount, built empty for setters or complete through the three-argument constructor.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "极限手速游戏奖励设置")
public class BridgeMasterSetting implements Serializable {

    private static final long serialVersionUID = -8791163888565158341L;

    /**
     * No uniqueness check here; callers assign ids.
     */
    @ApiModelProperty(value = "唯一标识id", dataType = "Integer")
    private Integer id;
    @ApiModelProperty(value = "排行", dataType = "String")
    private String ranking;
    /**
     * Boxed Long, so it stays null until set.
     */
    @ApiModelProperty(value = "奖励金额", dataType = "Long")
    private Long moneyNum;

    public BridgeMasterSetting(){}

    public BridgeMasterSetting(Integer id, String ranking, Long moneyNum) {
        this.id = id;
        this.ranking = ranking;
        this.moneyNum = moneyNum;
    }

    /**
     * Exposes the serialization version constant; changing that value makes earlier serialized
     * tiers incompatible.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public Long getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(Long moneyNum) {
        this.moneyNum = moneyNum;
    }
}
