/*
 * Serializable data holder for a user's new-user reward cash state, with Lombok generating
 * accessors, equals/hashCode, both constructors and a builder.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SynInitCash implements Serializable {
    /**
     * Boxed Boolean, so an unset value stays null rather than false.
     */
    @ApiModelProperty("是否有新人奖励")
    private Boolean withNew;
    @ApiModelProperty("新人三日礼")
    private List<Integer> newCash;
    /**
     * Boxed Integer, so null is possible when the step was never set.
     */
    @ApiModelProperty("新人礼第几步了,冗余字段，为了减少查询表，当这边低于3的时候会去查询cash表")
    private Integer step;
    @ApiModelProperty("新手指引金额")
    private Integer initCash;
    @ApiModelProperty("新手奖励的总金额（冗余字段，为了方便计算）")
    private Integer totalAmount;
}
