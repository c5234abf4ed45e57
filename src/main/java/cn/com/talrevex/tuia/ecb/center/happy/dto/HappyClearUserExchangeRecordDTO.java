/*
 * Stores one past exchange by a user: the prop type and amount spent, the prop type and amount
 * received, and when it happened.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户兑换历史
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HappyClearUserExchangeRecordDTO implements Serializable {

    @ApiModelProperty(value = "消耗的道具类型")
    private Integer consumeType;

    @ApiModelProperty(value = "消耗的道具数量")
    private Integer consumeAmount;

    @ApiModelProperty(value = "兑换的道具类型")
    private Integer propType;

    @ApiModelProperty(value = "兑换的道具数量")
    private Integer propAmount;

    /**
     * Date is mutable, and the Lombok getter returns this same instance, so changing that instance
     * alters the record.
     */
    @ApiModelProperty(value = "兑换的时间")
    private Date gmtCreate;
}
