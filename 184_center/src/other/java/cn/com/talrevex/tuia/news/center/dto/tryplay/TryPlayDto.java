/*
 * Carries one user's trial-play task for an app package between services: identity, download
 * progress, reward-claim state and reward amounts, all as nullable wrapper fields with plain
 * getters and setters. downloadStatus and rewardStatus use the small integer codes listed in their
 * comments. A finalReward above zero is the signal that the task has been activated, so a null or
 * zero finalReward reads as not activated.
 */
package cn.com.talrevex.tuia.news.center.dto.tryplay;

import java.io.Serializable;

public class TryPlayDto implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible across recompiles; changing it makes
     * previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = -6861615297094887742L;

    private Long id;

    private Long userId;
    //apk包名
    private String packageName;
    /**
     * 下载状态
     * 0: 未下载
     * 1: 正在下载
     * 2: 下载完成
     */
    private Integer downloadStatus;

    /**
     * 奖励领取状态
     * 0: 未领取
     * 1: 已领取
     * 2: 不可领取 (未下载、未激活)
     */
    private Integer rewardStatus;

    private Integer reward;

    //只有finalReward > 0 是才表示该任务已经激活
    private Integer finalReward;

    private Integer packageSource;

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
}
