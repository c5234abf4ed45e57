/*
 * Holds one reward table: an id plus six coin amounts, each covering a rank band from first place
 * down to places 51-100, as the property descriptions state. The amounts are independent boxed
 * Longs, and nothing here checks that they decrease or are non-null.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("过桥高手游戏奖励设置")
public class BridgeMasterSetting  implements Serializable {

    private static final long serialVersionUID = -8791163888565158341L;

    @ApiModelProperty(value = "唯一标识id",dataType = "Integer")
    private Integer id;

    @ApiModelProperty(value = "第1名奖励金币数量",dataType = "Long")
    private Long moneyNum1 ;

    @ApiModelProperty(value = "第2名奖励金币数量",dataType = "Long")
    private Long moneyNum2 ;

    @ApiModelProperty(value = "第3名奖励金币数量",dataType = "Long")
    private Long moneyNum3 ;

    /**
     * One amount covers the whole band of places 4-10, so every rank in that band gets the same
     * number of coins.
     */
    @ApiModelProperty(value = "第4-10名奖励金币数量",dataType = "Long")
    private Long moneyNum4 ;

    @ApiModelProperty(value = "第11-50名奖励金币数量",dataType = "Long")
    private Long moneyNum5 ;

    @ApiModelProperty(value = "第51-100名奖励金币数量",dataType = "Long")
    private Long moneyNum6 ;


    /**
     * Leaves every field null, so serializers can build the object first and then fill it through
     * the setters.
     */
    public BridgeMasterSetting() {
    }

    /**
     * Arguments follow band order, from moneyNum1 for first place to moneyNum6 for places 51-100.
     * For example, the config default passes 1, 800, 500, 300, 100, 80, 50, which gives first
     * place 800 coins and each of places 51-100 50 coins.
     */
    public BridgeMasterSetting(Integer id, Long moneyNum1, Long moneyNum2, Long moneyNum3, Long moneyNum4, Long moneyNum5, Long moneyNum6) {
        this.id = id;
        this.moneyNum1 = moneyNum1;
        this.moneyNum2 = moneyNum2;
        this.moneyNum3 = moneyNum3;
        this.moneyNum4 = moneyNum4;
        this.moneyNum5 = moneyNum5;
        this.moneyNum6 = moneyNum6;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getMoneyNum1() {
        return moneyNum1;
    }

    public void setMoneyNum1(Long moneyNum1) {
        this.moneyNum1 = moneyNum1;
    }

    public Long getMoneyNum2() {
        return moneyNum2;
    }

    public void setMoneyNum2(Long moneyNum2) {
        this.moneyNum2 = moneyNum2;
    }

    public Long getMoneyNum3() {
        return moneyNum3;
    }

    public void setMoneyNum3(Long moneyNum3) {
        this.moneyNum3 = moneyNum3;
    }

    public Long getMoneyNum4() {
        return moneyNum4;
    }

    public void setMoneyNum4(Long moneyNum4) {
        this.moneyNum4 = moneyNum4;
    }

    public Long getMoneyNum5() {
        return moneyNum5;
    }

    public void setMoneyNum5(Long moneyNum5) {
        this.moneyNum5 = moneyNum5;
    }

    public Long getMoneyNum6() {
        return moneyNum6;
    }

    public void setMoneyNum6(Long moneyNum6) {
        this.moneyNum6 = moneyNum6;
    }
}
