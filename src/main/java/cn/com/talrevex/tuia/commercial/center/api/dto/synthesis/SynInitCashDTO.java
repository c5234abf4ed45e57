/*
 * Carries a user's newcomer reward state: eligibility, the three-day gift amounts, step, latest
 * claim date, today's claim flag, the guide amount and a stored total.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok's all-args constructor takes the fields in declaration order, so reordering the fields
 * changes its parameter list, which the builder also uses.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class SynInitCashDTO implements Serializable {
    @ApiModelProperty("是否有新人奖励")
    private Boolean withNew;

    @ApiModelProperty("新人三日礼")
    private List<Integer> newCash;

    @ApiModelProperty("新人礼步数")
    private Integer step;

    @ApiModelProperty("新人三日礼的最新领取日期")
    private Date date;

    @ApiModelProperty("今日是否领取过")
    private Boolean isReceived;

    @ApiModelProperty("新手指引金额")
    private Integer initCash;

    @ApiModelProperty("新手奖励的总金额（冗余字段，为了方便计算）")
    private Integer totalAmount;

}
