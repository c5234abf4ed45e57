/*
 * Has the same three fields as QueryAdvertReq but does not extend it. The two request types cannot
 * be swapped for one another, and a field added to one is not added to the other.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * Query of the advert of a direct-page order.
 */
public class QueryDirectAdvertReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long consumerId;
    private String orderId;
    private Integer showType;

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }
}
