/*
 * Filter criteria for PDD order management, adding an order status code and a sort setting to what
 * ReqPageQuery carries; values are stored as given.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("拼多多订单管理滤选条件")
public class PDDOrderQuery extends ReqPageQuery implements Serializable {

    /**
     * Codes are not contiguous: -1 is unpaid, 0 through 5 run from paid to settled, then 8 marks
     * no-commission orders and 10 penalized ones.
     */
    @ApiModelProperty(value = "订单状态 -1 未支付; 0-已支付；1-已成团；2-确认收货；3-审核成功；4-审核失败（不可提现）；5-已经结算；8-非多多进宝商品（无佣金订单）;10-已处罚）", dataType = "Integer")
    private Integer pddOrderStatus;

    @ApiModelProperty(value = "排序类型", dataType = "Integer")
    private String orderState;

    public Integer getPddOrderStatus() {
        return pddOrderStatus;
    }

    public void setPddOrderStatus(Integer pddOrderStatus) {
        this.pddOrderStatus = pddOrderStatus;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
