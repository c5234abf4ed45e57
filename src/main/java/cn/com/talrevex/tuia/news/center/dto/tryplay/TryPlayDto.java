/*
 * Holds one user's try-play task for a downloaded app package: the package, its download and
 * reward status, the offered and the actually granted reward, its source, and its creation and
 * expiry dates. It nests the task's reward steps as RewardSettingItemDto objects, so serializing
 * this object also serializes every step in the list. Fields are plain values with no checks;
 * status codes and reward types stay Integers for callers to interpret.
 */
package cn.com.talrevex.tuia.news.center.dto.tryplay;

import cn.com.talrevex.tuia.news.center.dto.downloadconfig.RewardSettingItemDto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TryPlayDto implements Serializable {
    /**
     * A fixed value keeps serialized copies readable across compatible changes to the fields.
     */
    private static final long serialVersionUID = -6861615297094887742L;

    private Long id;//任务id
    /**
     * 用户id
     */
    private Long userId;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 下载状态
     */
    private Integer downloadStatus;

    /**
     * 奖励状态
     */
    private Integer rewardStatus;

    /**
     * 心动币数量
     */
    private Integer reward;

    /**
     * 领取成功的奖励
     */
    private Integer finalReward;

    /**
     * 包来源
     */
    private Integer packageSource;

    /**
     * 来源任务
     */
    private Long packageId;


    /**
     * Serializing this object walks the whole list, so the list itself must be a serializable type
     * such as ArrayList.
     */
    private List<RewardSettingItemDto> rewardSettingItemDtos;//设置项列表

    private Date gmtCreate;//创建日期
    /**
     * Set independently of gmtCreate; nothing here checks that expiry comes after creation.
     */
    private Date gmtExpire;//失效日期
    private Integer rewardType;//奖励类型

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public List<RewardSettingItemDto> getRewardSettingItemDtos() {
        return rewardSettingItemDtos;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up here.
     */
    public void setRewardSettingItemDtos(List<RewardSettingItemDto> rewardSettingItemDtos) {
        this.rewardSettingItemDtos = rewardSettingItemDtos;
    }

    public Integer getPackageSource() {
        return packageSource;
    }

    public void setPackageSource(Integer packageSource) {
        this.packageSource = packageSource;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFinalReward() {
        return finalReward;
    }

    public void setFinalReward(Integer finalReward) {
        this.finalReward = finalReward;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Integer getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(Integer rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * object's value.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtExpire() {
        return gmtExpire;
    }

    public void setGmtExpire(Date gmtExpire) {
        this.gmtExpire = gmtExpire;
    }
}
