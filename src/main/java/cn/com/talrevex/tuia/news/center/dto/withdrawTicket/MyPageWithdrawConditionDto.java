/*
 * Bundles what the "my" page needs to show withdraw conditions: a type, ticket conditions, cash
 * packet amounts, two display flags, packet text and a jump link. The class only stores values;
 * every reference field is null until set.
 */
package cn.com.talrevex.tuia.news.center.dto.withdrawTicket;

import java.io.Serializable;

/**
 * cn.com.talrevex.tuia.news.center.dto.withdrawTicket
 *
 * @desc 我的页面提现条件
 */
public class MyPageWithdrawConditionDto implements Serializable {

    /**
     * 为空,公告显示同时并且,文案按照这个文案显示;
     */
    private Integer type;

    private WithdrawTicketConditionDto withdrawTicketConditionDto;

    /**
     * Holds the ordinary and locked cash packet amounts plus the locked-packet flag.
     */
    private NewCashPacketDto newCashPacketDto;

    /**
     * Primitive boolean, so it reads false when never set, while type is null until set.
     */
    private boolean showWithdraw;

    //差别于营销的显示
    private boolean showTag;

    private String cashPacketContent;

    /**
     * A plain string, stored without any format check.
     */
    private String jumpUrl;

    /**
     * Kept separate from showWithdraw; both are primitive and default to false.
     */
    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public WithdrawTicketConditionDto getWithdrawTicketConditionDto() {
        return withdrawTicketConditionDto;
    }

    public void setWithdrawTicketConditionDto(WithdrawTicketConditionDto withdrawTicketConditionDto) {
        this.withdrawTicketConditionDto = withdrawTicketConditionDto;
    }

    public NewCashPacketDto getNewCashPacketDto() {
        return newCashPacketDto;
    }

    public void setNewCashPacketDto(NewCashPacketDto newCashPacketDto) {
        this.newCashPacketDto = newCashPacketDto;
    }

    public boolean isShowWithdraw() {
        return showWithdraw;
    }

    public void setShowWithdraw(boolean showWithdraw) {
        this.showWithdraw = showWithdraw;
    }

    public String getCashPacketContent() {
        return cashPacketContent;
    }

    public void setCashPacketContent(String cashPacketContent) {
        this.cashPacketContent = cashPacketContent;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
