/*
 * Reports a mini-program user's progress on three daily tasks: reading, sharing and adding. Each
 * per-user count is paired with a fixed threshold constant. The reading and sharing tasks also
 * carry a reward-claim status. The thresholds are static but exposed through instance getters
 * without setters, so they appear as read-only properties next to the counts.
 */
package cn.com.talrevex.tuia.news.center.dto.xcx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("小程序用户任务进度")
public class UserTaskCountDto implements Serializable {

    @ApiModelProperty("每日阅读任务进度")
    private int readCount;

    @ApiModelProperty("每日阅读任务阀值")
    public static final int readTh = 10;

    @ApiModelProperty("每日阅读任务奖励领取状态（0：未领取；1：已领取）")
    private int readStatus;


    @ApiModelProperty("每日分享任务进度")
    private int shareCount;

    @ApiModelProperty("每日分享任务进度")
    public static final int shareTh = 3;

    @ApiModelProperty("每日分享任务奖励领取状态（0：未领取；1：已领取）")
    private int shareStatus;


    /**
     * Unlike reading and sharing, this task has only a count and a threshold, with no claim-status
     * field.
     */
    @ApiModelProperty("添加小程序任务进度")
    private int addCount;

    @ApiModelProperty("添加小程序任务进度")
    public static final int addTh = 1;


    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }


    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * Instance getter over the static constant, so every object returns the same 10.
     */
    public int getReadTh() {
        return readTh;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getShareTh() {
        return shareTh;
    }

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public int getAddTh() {
        return addTh;
    }
}
