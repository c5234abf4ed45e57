/*
 * Holds one try-play record for a user and app package name, with download status, reward status
 * and two reward amounts. RemoteTryPlayService inserts it and looks it up by user id, or by user
 * id and package name. Per its comments, that service updates download or reward status by the
 * record's id, so id must be set before those updates.
 */
package cn.com.talrevex.tuia.news.center.dto.tryplay;

import java.io.Serializable;

public class TryPlayDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable across rebuilds as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -6861615297094887742L;

    //主键
    private java.lang.Long id;

    //用户id
    private java.lang.Long userId;

    // 包名
    private java.lang.String packageName;

    //下载状态
    private java.lang.Integer downloadStatus;

    //奖励状态
    private java.lang.Integer rewardStatus;

    //奖励金额
    private java.lang.Integer reward;

    //最终金额
    private java.lang.Integer finalReward;

    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    /**
     * finalReward is stored apart from reward, and nothing here derives one from the other.
     */
    public java.lang.Integer getFinalReward() {
        return finalReward;
    }

    public void setFinalReward(java.lang.Integer finalReward) {
        this.finalReward = finalReward;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public void setUserId(java.lang.Long userId) {
        this.userId = userId;
    }

    public java.lang.String getPackageName() {
        return packageName;
    }

    public void setPackageName(java.lang.String packageName) {
        this.packageName = packageName;
    }

    public java.lang.Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(java.lang.Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public java.lang.Integer getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(java.lang.Integer rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public java.lang.Integer getReward() {
        return reward;
    }

    public void setReward(java.lang.Integer reward) {
        this.reward = reward;
    }


}
