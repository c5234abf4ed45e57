/*
 * Serializable bean for the user leaderboard: the list of ranked entries plus the requesting
 * user's own entry, both of type TravelUserRankDTO.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class TravelUserRankInfoDTO implements Serializable {

    @ApiModelProperty("排行榜信息")
    private List<TravelUserRankDTO> userRank;

    @ApiModelProperty("用户排名信息")
    private TravelUserRankDTO currentUserRank;

    public List<TravelUserRankDTO> getUserRank() {
        return userRank;
    }

    public void setUserRank(List<TravelUserRankDTO> userRank) {
        this.userRank = userRank;
    }

    public TravelUserRankDTO getCurrentUserRank() {
        return currentUserRank;
    }

    public void setCurrentUserRank(TravelUserRankDTO currentUserRank) {
        this.currentUserRank = currentUserRank;
    }
}
