/*
 * Reports one seek throw: rolled points, next position, a rewardId string, remaining count and the
 * CellConfigDto reward, built through SeekResultDto.builder() since Lombok @Builder supplies no
 * no-arg constructor.
 */
package cn.com.talrevex.tuia.ecb.center.seek;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Builder
@Getter
@Setter
public class SeekResultDto implements Serializable {

    @ApiModelProperty("投掷出的点数")
    private Integer throwResult;

    @ApiModelProperty("下一个位置")
    private Integer position;

    @ApiModelProperty("回调用的rewardId")
    private String rewardId;

    @ApiModelProperty("剩余次数")
    private Integer remainTimes;

    @ApiModelProperty("具体的奖励")
    private CellConfigDto cell;

}
