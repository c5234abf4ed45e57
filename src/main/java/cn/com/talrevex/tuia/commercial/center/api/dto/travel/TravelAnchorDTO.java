/*
 * Describes one anchor record with its id and last level-up time, plus the same display and total
 * fields as the ranking row. TravelEntranceDTO and TravelInitalizeDTO embed it both singly and in
 * lists, so a field change here reaches both responses.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import java.io.Serializable;
import java.util.Date;

public class TravelAnchorDTO implements Serializable {


    /**
     * Declared explicitly, so Java serialization keeps accepting previously written instances
     * after compatible field edits; changing the number makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7248885433454706218L;

    /**
     * Null until set; TravelAnchorRankDTO has no counterpart of this field, so copying a record
     * into a ranking row drops it.
     */
    private Long id;
    /**
     * 主播头像
     */
    private String anchorHeaderUrl;

    /**
     * 主播名字
     */
    private String anchorName;

    /**
     * 主播在业务线id
     */
    private String businessAnchorId;

    /**
     * 总粉丝数
     */
    private Integer totalFansNumber;

    /**
     * 总建筑等级
     */
    private Long totalBuildingLevel;

    /**
     * 上次升级时间
     */
    private Date lastLevelUpTime;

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

    /**
     * Returns the stored Date itself, and the setter keeps the caller's object, so mutating that
     * Date afterwards also changes this DTO.
     */
    public Date getLastLevelUpTime() {
        return lastLevelUpTime;
    }

    public void setLastLevelUpTime(Date lastLevelUpTime) {
        this.lastLevelUpTime = lastLevelUpTime;
    }

    public Long getTotalBuildingLevel() {
        return totalBuildingLevel;
    }

    public void setTotalBuildingLevel(Long totalBuildingLevel) {
        this.totalBuildingLevel = totalBuildingLevel;
    }
}
