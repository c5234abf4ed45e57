/*
 * Groups the prizes offered by a draw with the user's current and maximum participation counts.
 * Lombok supplies a builder, both constructors and accessors; any fields left out of the builder
 * stay null.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class HappyClearDrawInfoDTO implements Serializable {

    /**
     * Each element describes one prize by its type, amount, picture and name.
     */
    private List<HappyClearDrawPrizeDTO> prizeList;

    /**
     * 当前参与次数
     */
    @ApiModelProperty(value = "当前参与次数")
    private Integer currentTimes;

    /**
     * 最大可参与次数
     */
    @ApiModelProperty(value = "最大可参与次数")
    private Integer maxTimes;
}
