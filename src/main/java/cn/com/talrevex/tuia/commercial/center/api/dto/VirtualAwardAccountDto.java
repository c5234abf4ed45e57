/*
 * Records one virtual award grant: its issue serial number, the activity's current time and two
 * free context strings, added to whatever BaseDto carries.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

import java.util.Date;

public class VirtualAwardAccountDto extends BaseDto {
    /**
     * Fixed version id for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;

    //虚拟奖励的发放流水号
    private String orderId;

    // 活动当前时间
    private Date curDate;

    //上下文1
    private String conetxt1;

    //上下文2
    private String conetxt2;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    /**
     * conetxt1 and conetxt2 are free text with no format enforced here, so the writer and the
     * reader must agree on what each slot holds.
     */
    public String getConetxt1() {
        return conetxt1;
    }

    public void setConetxt1(String conetxt1) {
        this.conetxt1 = conetxt1;
    }

    public String getConetxt2() {
        return conetxt2;
    }

    public void setConetxt2(String conetxt2) {
        this.conetxt2 = conetxt2;
    }
}
