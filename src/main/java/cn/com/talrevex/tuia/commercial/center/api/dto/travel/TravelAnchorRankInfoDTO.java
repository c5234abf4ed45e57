/*
 * Bundles a leaderboard list with a single row for the requesting user, both typed as
 * TravelAnchorRankDTO, so each row carries its own rank value.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class TravelAnchorRankInfoDTO implements Serializable {


    @ApiModelProperty("排行榜信息")
    private List<TravelAnchorRankDTO> anchorRank;

    /**
     * Held apart from the list, so it can be filled even when the user's row is not in anchorRank.
     */
    @ApiModelProperty("用户排名信息")
    private TravelAnchorRankDTO currentRank;


    public List<TravelAnchorRankDTO> getAnchorRank() {
        return anchorRank;
    }

    public TravelAnchorRankDTO getCurrentRank() {
        return currentRank;
    }

    public void setAnchorRank(List<TravelAnchorRankDTO> anchorRank) {
        this.anchorRank = anchorRank;
    }

    public void setCurrentRank(TravelAnchorRankDTO currentRank) {
        this.currentRank = currentRank;
    }
}
