/*
 * Ties an orderId to a date and two free-text fields, on top of BaseDto, with plain getters and
 * setters and no validation.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

import java.util.Date;

public class VirtualAwardAccountDto  extends BaseDto {

    private static final long serialVersionUID = 1L;

    private String orderId;

    private Date curDate;

    /**
     * The field and its accessors are spelled conetxt1, and conetxt2 follows the same pattern, so
     * bean and JSON tools see properties with exactly those names.
     */
    private String conetxt1;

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
