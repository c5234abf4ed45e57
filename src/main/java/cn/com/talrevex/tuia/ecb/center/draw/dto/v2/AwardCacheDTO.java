/*
 * Pairs an award number with its event type so that both can be stored and read back together.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class AwardCacheDTO implements Serializable {
    private static final long serialVersionUID = 266589330436365285L;

    /**
     * 奖项标识
     */
    private Integer awardNumber;
    /**
     * 事件分类
     */
    private Integer eventType;

    public Integer getAwardNumber() {
        return awardNumber;
    }

    public void setAwardNumber(Integer awardNumber) {
        this.awardNumber = awardNumber;
    }

    public Integer getEventType() {
        return eventType;
    }

    /**
     * Accepts any Integer or null; no range check is made against the event categories.
     */
    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }
}
