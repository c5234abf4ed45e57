/*
 * Holds one user's progress state: current experience and level, Boolean flags for upgrade and
 * share, counters for upgrades, audits and shares, and the shared videos kept as a single
 * JSON-array string. Every accessor stores or returns its value as is, so the Boolean and Integer
 * fields may also be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

public class MarsUserDto extends BaseDto {
    private static final long serialVersionUID = 6241868721581276541L;

    /**
     * 当前经验
     */
    private Integer exp;

    /**
     * 当前等级
     */
    private Integer level;

    private Boolean upgradeFlag;

    private Boolean shareFlag;

    private Integer upgradeTimes;

    private Integer auditTimes;

    private Integer shareTimes;

    /**
     * 分享过的视频列表 如: ["1234","5678"]
     */
    private String videoList;

    public Integer getExp() {
        return exp;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(Boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public Boolean getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(Boolean shareFlag) {
        this.shareFlag = shareFlag;
    }

    public Integer getUpgradeTimes() {
        return upgradeTimes;
    }

    public void setUpgradeTimes(Integer upgradeTimes) {
        this.upgradeTimes = upgradeTimes;
    }

    public Integer getAuditTimes() {
        return auditTimes;
    }

    public void setAuditTimes(Integer auditTimes) {
        this.auditTimes = auditTimes;
    }

    public Integer getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(Integer shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getVideoList() {
        return videoList;
    }

    /**
     * Stores the string without parsing it, so a malformed array or duplicate ids pass through
     * unchanged. This class offers no way to add one id to the list, only to replace the whole
     * string.
     */
    public void setVideoList(String videoList) {
        this.videoList = videoList;
    }
}
