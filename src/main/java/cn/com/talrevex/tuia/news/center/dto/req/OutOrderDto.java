/*
 * Holds one order record: an order id, an out-order source code, a status, a count, an out-order
 * id, a separate fealOutOrderId, and the user id. All values are boxed and nullable, and nothing
 * links them to each other.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class OutOrderDto implements Serializable {
    private Long orderId;
    /**
     * outOrderSource and orderStatus are plain Integer codes with no enum behind them in this
     * class, so any int value or null is accepted.
     */
    private Integer  outOrderSource;
    private Integer orderStatus;
    private Long orderCount;
    private Long outOrderId;
    private Long userId;

    /**
     * fealOutOrderId is stored apart from outOrderId, so setting one leaves the other unchanged.
     */
    public Long getFealOutOrderId() {
        return fealOutOrderId;
    }

    public void setFealOutOrderId(Long fealOutOrderId) {
        this.fealOutOrderId = fealOutOrderId;
    }

    private Long fealOutOrderId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getOutOrderSource() {
        return outOrderSource;
    }

    public void setOutOrderSource(Integer outOrderSource) {
        this.outOrderSource = outOrderSource;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public Long getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Long outOrderId) {
        this.outOrderId = outOrderId;
    }
}
