/*
 * Carries one user's try-play record for a package: ids, download and reward status codes, the
 * checked and final reward amounts, a list of RewardSettingItemDto steps, and create and expire
 * dates. It has no logic, since every accessor reads or writes its field directly, so any rule
 * linking these values is kept by the callers.
 */
package cn.com.talrevex.tuia.news.center.dto.tryplay;

import cn.com.talrevex.tuia.news.center.dto.downloadconfig.RewardSettingItemDto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TryPlayDto implements Serializable {


    /**
     * Fixed so that serialized copies keep matching this class across compatible field changes;
     * changing it makes Java serialization reject forms written under the old value.
     */
    private static final long serialVersionUID = -6861615297094887742L;
    private Long id;
    /**
     * 用户id
     */
    private Long userId;
    //app包名
    private String packageName;
    /**
     * 下载状态
     */
    private Integer downloadStatus;
    /**
     * 试玩领取奖励状态
     */
    private Integer rewardStatus;
    /**
     * 检查达标后当前可以领取的奖励
     */
    private Integer reward;

    /**
     * 最终获得的奖励
     */
    private Integer finalReward;

    /**
     * Plain Integer code with no default, so it is null until set.
     */
    private Integer packageSource;

    private Long packageId;
    /**
     * 阶梯奖励
     */
    private List<RewardSettingItemDto> rewardSettingItemDtos;

    /**
     * Both dates stay null until set, and nothing here checks that gmtExpire falls after
     * gmtCreate.
     */
    private Date gmtCreate;

    private Date gmtExpire;


    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object.
     */
    public List<RewardSettingItemDto> getRewardSettingItemDtos() {
        return rewardSettingItemDtos;
    }

    /**
     * Keeps the caller's list reference as given, including null.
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

    /**
     * Held apart from reward; nothing here derives one from the other or copies reward across.
     */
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
