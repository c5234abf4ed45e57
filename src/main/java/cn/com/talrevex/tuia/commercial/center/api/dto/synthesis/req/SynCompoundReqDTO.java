/*
 * Request DTO for combining pets: a source position, a target position and the list of swapped
 * positions. All fields are null until set, and none are checked here.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SynCompoundReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Source and target are plain Integers. Nothing in this class rejects equal, negative or
     * missing values.
     */
    @ApiModelProperty("宠物原先位置")
    private Integer sourcePosition;
    @ApiModelProperty("宠物目标位置")
    private Integer targetPosition;
    @ApiModelProperty("交换的位置")
    private List<SynSwapReqDTO.Position> positions;

    public Integer getSourcePosition() {
        return sourcePosition;
    }

    public Integer getTargetPosition() {
        return targetPosition;
    }

    public List<SynSwapReqDTO.Position> getPositions() {
        return positions;
    }

    public void setSourcePosition(Integer sourcePosition) {
        this.sourcePosition = sourcePosition;
    }

    public void setTargetPosition(Integer targetPosition) {
        this.targetPosition = targetPosition;
    }

    public void setPositions(List<SynSwapReqDTO.Position> positions) {
        this.positions = positions;
    }
}
