/*
 * Report request that carries the user's pets as SynUserDTO.UserPetDTO entries together with the
 * list of swapped positions. Each setter stores the given list reference as passed, and either
 * field may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynUserDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 上报请求
 */
public class SynReportReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("用户宠物")
    private List<SynUserDTO.UserPetDTO> userPets;
    /**
     * This uses the same Position element type as the buy, compound and recycle requests.
     */
    @ApiModelProperty("交换的位置")
    private List<SynSwapReqDTO.Position> positions;

    public List<SynUserDTO.UserPetDTO> getUserPets() {
        return userPets;
    }

    public List<SynSwapReqDTO.Position> getPositions() {
        return positions;
    }

    public void setUserPets(List<SynUserDTO.UserPetDTO> userPets) {
        this.userPets = userPets;
    }

    public void setPositions(List<SynSwapReqDTO.Position> positions) {
        this.positions = positions;
    }
}
