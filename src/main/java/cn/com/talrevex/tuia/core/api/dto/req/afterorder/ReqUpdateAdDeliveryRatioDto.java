/*
 * Carries the new delivery ratio for one ad. The boxed Integer may be null, and no range or unit
 * is checked here.
 */
package cn.com.talrevex.tuia.core.api.dto.req.afterorder;

import java.io.Serializable;

/**
 * 更新订单投放占比请求 DTO
 */
public class ReqUpdateAdDeliveryRatioDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 投放占比
     */
    private Integer deliveryRatio;

    public Integer getDeliveryRatio() {
        return deliveryRatio;
    }

    public void setDeliveryRatio(Integer deliveryRatio) {
        this.deliveryRatio = deliveryRatio;
    }
}
