/*
 * Serializable bean holding one anchor's profile and game totals: two kinds of id, avatar,
 * nickname, fan count, summed building level and last level-up time. TravelEntranceDTO nests it
 * three ways, as the last anchor, the current anchor and each entry of the joinable list.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import java.io.Serializable;
import java.util.Date;

/**
 * 主播信息
 */
public class TravelAnchorDTO implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible edits; changing
     * it makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 7248885433454706218L;
    
    //主播id
    private Long id;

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

    //上次升级时间
    private Date lastLevelUpTime;

    /**
     * id is a Long while businessAnchorId is a String, and both carry the comment 主播id, so pick
     * between them by type and purpose rather than by comment.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAnchorHeaderUrl() {
        return anchorHeaderUrl;
    }

    public void setAnchorHeaderUrl(String anchorHeaderUrl) {
        this.anchorHeaderUrl = anchorHeaderUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getBusinessAnchorId() {
        return businessAnchorId;
    }

    public void setBusinessAnchorId(String businessAnchorId) {
        this.businessAnchorId = businessAnchorId;
    }

    public Integer getTotalFansNumber() {
        return totalFansNumber;
    }

    public void setTotalFansNumber(Integer totalFansNumber) {
        this.totalFansNumber = totalFansNumber;
    }

    public Integer getTotalBuildingLevel() {
        return totalBuildingLevel;
    }

    public void setTotalBuildingLevel(Integer totalBuildingLevel) {
        this.totalBuildingLevel = totalBuildingLevel;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this DTO too.
     */
    public Date getLastLevelUpTime() {
        return lastLevelUpTime;
    }

    public void setLastLevelUpTime(Date lastLevelUpTime) {
        this.lastLevelUpTime = lastLevelUpTime;
    }
}
