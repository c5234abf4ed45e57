/*
 * Carries a gift-opening request as a serializable bean that pairs a gift code with a list of
 * positions, reusing the Position type nested in SynSwapReqDTO.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SynOpenGiftReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("交换的位置")
    private List<SynSwapReqDTO.Position> positions;

    @ApiModelProperty("礼包编码")
    private String giftCode;


    public List<SynSwapReqDTO.Position> getPositions() {
        return positions;
    }

    public String getGiftCode() {
        return giftCode;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setPositions(List<SynSwapReqDTO.Position> positions) {
        this.positions = positions;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }
}
