/*
 * Serializable bean combining an open-times count, a list of PushPointRsp ranking entries and a
 * content string.
 */
package cn.com.talrevex.tuia.news.center.dto.pointpacket;

import java.io.Serializable;
import java.util.List;

public class PushCondition implements Serializable {
    /**
     *已获得多久的次数
     */
    private Long openTimes;

    /**
     * 排行信息
     */
    private List<PushPointRsp> pushPointRsps;

    private String content;

    public Long getOpenTimes() {
        return openTimes;
    }

    public void setOpenTimes(Long openTimes) {
        this.openTimes = openTimes;
    }

    public List<PushPointRsp> getPushPointRsps() {
        return pushPointRsps;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in this
     * object.
     */
    public void setPushPointRsps(List<PushPointRsp> pushPointRsps) {
        this.pushPointRsps = pushPointRsps;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
