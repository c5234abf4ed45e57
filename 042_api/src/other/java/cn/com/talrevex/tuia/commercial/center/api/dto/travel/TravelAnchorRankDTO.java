/*
 * Holds one anchor's row on a leaderboard: display fields, the anchor's id in the business line,
 * fan and building totals, and a position. TravelAnchorRankInfoDTO groups a list of these rows
 * with the caller's own row.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import java.io.Serializable;

public class TravelAnchorRankDTO implements Serializable {


    private String anchorHeaderUrl;             //主播头像
    private String anchorName;                  //主播名字
    private String businessAnchorId;            //主播在业务线id
    private Integer totalFansNumber;            //总粉丝数
    /**
     * Long, while totalFansNumber is Integer; TravelAnchorDTO uses the same pair of types, so both
     * totals copy between the two classes without conversion.
     */
    private Long totalBuildingLevel;            //总建筑等级
    /**
     * Stored as given and null until setRank is called; nothing here checks it against the row's
     * index in a list or against the other rows.
     */
    private Integer rank;      //排名

    public String getAnchorHeaderUrl() {
        return anchorHeaderUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getBusinessAnchorId() {
        return businessAnchorId;
    }

    public Integer getTotalFansNumber() {
        return totalFansNumber;
    }

    public Long getTotalBuildingLevel() {
        return totalBuildingLevel;
    }

    public Integer getRank() {
        return rank;
    }

    public void setAnchorHeaderUrl(String anchorHeaderUrl) {
        this.anchorHeaderUrl = anchorHeaderUrl;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setBusinessAnchorId(String businessAnchorId) {
        this.businessAnchorId = businessAnchorId;
    }

    public void setTotalFansNumber(Integer totalFansNumber) {
        this.totalFansNumber = totalFansNumber;
    }

    public void setTotalBuildingLevel(Long totalBuildingLevel) {
        this.totalBuildingLevel = totalBuildingLevel;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
