/*
 * Serializable pick request pairing the caller's user request with a seed id and an optional
 * reward type, with Lombok @Data accessors, equals and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.Data;

import java.io.Serializable;

@Data
public class PickReq implements Serializable {
    private static final long serialVersionUID = -876655392390414038L;

    private CommercialUserReq req;

    private Long seedId;

    private  Integer userRewardType;

    /**
     * Leaves userRewardType null for callers that pick without choosing a reward type.
     */
    public PickReq(CommercialUserReq req, Long seedId) {
        this.req = req;
        this.seedId = seedId;
    }

    public PickReq(CommercialUserReq req, Long seedId, Integer userRewardType) {
        this.req = req;
        this.seedId = seedId;
        this.userRewardType = userRewardType;
    }

    /**
     * Needed because the explicit constructors above stop Java from adding a default one.
     */
    public PickReq() {
    }
}
