/*
 * Request DTO for recycling one pet. It identifies the pet by id and by its board position, and
 * carries the list of swapped positions. All fields are null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SynRecycleReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("宠物ID")
    private Integer petId;
    /**
     * The position is a separate Integer from petId. Nothing in this class checks that the two
     * refer to the same pet.
     */
    @ApiModelProperty("宠物位置")
    private Integer petPosition;
    @ApiModelProperty("交换的位置")
    private List<SynSwapReqDTO.Position> positions;

    public Integer getPetId() {
        return petId;
    }

    public Integer getPetPosition() {
        return petPosition;
    }

    public List<SynSwapReqDTO.Position> getPositions() {
        return positions;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public void setPetPosition(Integer petPosition) {
        this.petPosition = petPosition;
    }

    public void setPositions(List<SynSwapReqDTO.Position> positions) {
        this.positions = positions;
    }
}
