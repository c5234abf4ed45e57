/*
 * Serializable bean for one row of the anchor ranking: avatar, nickname, business anchor id, fan
 * total, summed building level and rank. It mirrors TravelAnchorDTO without the internal id and
 * last level-up time, adding rank.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure and any member
 * change alters it, unlike the sibling DTOs that fix theirs.
 */
public class TravelAnchorRankDTO implements Serializable {

    //主播头像
    private String anchorHeaderUrl;

    //主播昵称
    private String anchorName;

    //主播id
    private String businessAnchorId;

    //总粉丝数量
    private Integer totalFansNumber;

    //用户总建筑等级
    private Integer totalBuildingLevel;

    //排名
    private Integer rank;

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

    public Integer getTotalBuildingLevel() {
        return totalBuildingLevel;
    }

    /**
     * Boxed Integer, so an unset rank is null, and unboxing it into an int would throw
     * NullPointerException.
     */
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

    public void setTotalBuildingLevel(Integer totalBuildingLevel) {
        this.totalBuildingLevel = totalBuildingLevel;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
