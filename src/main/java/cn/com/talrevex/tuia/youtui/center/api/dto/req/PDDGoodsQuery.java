/*
 * Filter criteria for querying PDD goods, adding goods id, category id, listing state and sort
 * rule to what ReqPageQuery carries. Setters store values unchecked, and every field may be null.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("拼多多商品滤选条件")
public class PDDGoodsQuery extends ReqPageQuery implements Serializable {

    @ApiModelProperty(value = "商品id", dataType = "Long")
    private Long goodsId;

    @ApiModelProperty(value = "商品品类id", dataType = "Integer")
    private Integer catId;

    /**
     * Held as a String code, not a number: "0" means delisted and "1" listed goods, per the
     * annotation.
     */
    @ApiModelProperty(value = "商品状态，0-下架商品，1-上架商品")
    private String goodState;

    /**
     * String code from "0" to "7"; for example "2" asks for ascending post-coupon price, and "0"
     * for the default order by update time descending.
     */
    @ApiModelProperty(value = "排序规则，0-默认排序（更新时间降序），1-券后价降序，2-券后价升序，3-原价降序，4-原价升序5-佣金比例降序，6-佣金降序，7-权重降序")
    private String orderRule;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public String getGoodState() {
        return goodState;
    }

    public void setGoodState(String goodState) {
        this.goodState = goodState;
    }

    public String getOrderRule() {
        return orderRule;
    }

    public void setOrderRule(String orderRule) {
        this.orderRule = orderRule;
    }
}
