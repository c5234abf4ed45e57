/*
 * CPD acceptance record: an order ID, an appOtherId, an accepted money amount and a day. The
 * amount is an Integer, so it holds no fractions.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import java.io.Serializable;

public class CpdAcceptDto implements Serializable {

    /**
     * A Long here, whereas MoneyTreePrizeDto keeps its orderId as a String, so passing one to the
     * other needs a conversion.
     */
    private Long orderId;
    private String appOtherId;
    private Integer acceptMoney;
    private Integer day;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getAppOtherId() {
        return appOtherId;
    }

    public void setAppOtherId(String appOtherId) {
        this.appOtherId = appOtherId;
    }

    public Integer getAcceptMoney() {
        return acceptMoney;
    }

    public void setAcceptMoney(Integer acceptMoney) {
        this.acceptMoney = acceptMoney;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }
}
