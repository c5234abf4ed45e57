/*
 * Describes one billboard award won by a user. Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all eight instance fields, and the Swagger annotations label each
 * field in the generated API docs.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class HappyClearBillboardAwardInfoDTO implements Serializable {
    private static final long serialVersionUID = 2855530603921839183L;

    @ApiModelProperty("获奖id")
    private Long awardId;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("奖励类型")
    private Integer periodType;

    @ApiModelProperty("是否领取")
    private Integer isGet;

    @ApiModelProperty("获奖日期")
    private Date curDate;

    @ApiModelProperty("排名")
    private Integer rankNum;

    @ApiModelProperty("道具类型")
    private Integer propType;

    @ApiModelProperty("道具数量")
    private Integer propAmount;


}
