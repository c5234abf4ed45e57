/*
 * Returns a user's nickname, avatar, coin balance, change in balance, today's coin income and a
 * BindingDto as a serializable response bean. The balance lives in one field, owncoinBalance,
 * which two pairs of accessors share.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.BindingDto;

import java.io.Serializable;

public class AccountBalanceV2Dto  implements Serializable {

    /**
     * Fixed id keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = -3845881204167292130L;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 用户头像地址
     */
    private String headImage;
    /**
     * 账户总金币数(分)
     */
    private Long owncoinBalance;
    /**
     * bindingDto信息
     */
    private BindingDto bindingDto;
    /**
     * 账户变化金币数(分)
     */
    private Long changeBalance;

    private Long todayIncomeCoins;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Long getOwncoinBalance() {
        return owncoinBalance;
    }

    public void setOwncoinBalance(Long owncoinBalance) {
        this.owncoinBalance = owncoinBalance;
    }

    public BindingDto getBindingDto() {
        return bindingDto;
    }

    public void setBindingDto(BindingDto bindingDto) {
        this.bindingDto = bindingDto;
    }

    public Long getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(Long changeBalance) {
        this.changeBalance = changeBalance;
    }

    /**
     * Reads and writes the same field as getOwncoinBalance and setOwncoinBalance. For example,
     * setCoinBalance(500L) makes getOwncoinBalance() return 500. Bean-based serializers may
     * therefore output both coinBalance and owncoinBalance with equal values.
     */
    public Long getCoinBalance() {
        return owncoinBalance;
    }

    public void setCoinBalance(Long coinBalance) {
        this.owncoinBalance = coinBalance;
    }

    public Long getTodayIncomeCoins() {
        return todayIncomeCoins;
    }

    public void setTodayIncomeCoins(Long todayIncomeCoins) {
        this.todayIncomeCoins = todayIncomeCoins;
    }
}
