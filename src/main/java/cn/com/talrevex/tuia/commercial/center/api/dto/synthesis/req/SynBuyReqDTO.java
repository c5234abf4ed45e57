/*
 * Request DTO that carries a pet id, a pet grade and a list of board positions. There is no
 * validation and there are no defaults, so every field stays null until its setter is called.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SynBuyReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("宠物ID")
    private Integer petId;
    @ApiModelProperty("宠物等级")
    private Integer petGrade;
    /**
     * This reuses the nested Position type of SynSwapReqDTO, so a change to that type changes the
     * shape of this request as well.
     */
    @ApiModelProperty("交换的位置")
    private List<SynSwapReqDTO.Position> positions;

    public Integer getPetId() {
        return petId;
    }

    public Integer getPetGrade() {
        return petGrade;
    }

    public List<SynSwapReqDTO.Position> getPositions() {
        return positions;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public void setPetGrade(Integer petGrade) {
        this.petGrade = petGrade;
    }

    public void setPositions(List<SynSwapReqDTO.Position> positions) {
        this.positions = positions;
    }
}
