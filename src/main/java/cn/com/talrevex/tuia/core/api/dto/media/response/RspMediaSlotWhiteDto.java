/*
 * Response giving the number of slot whitelist entries and whether the lucky bag is joined, where
 * 0 is not joined and 1 is joined.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspMediaSlotWhiteDto implements Serializable {

    private static final long serialVersionUID = -5736212184507054373L;

    /**
     * 广告位白名单数量
     */
    private Integer slotWhiteCount;

    /**
     * 幸运福袋状态 0:未加入	1:已加入
     */
    private Integer luckBagStatus;

    /**
     * Returns null, not 0, when the count was never set, because the field is a boxed Integer.
     */
    public Integer getSlotWhiteCount() {
        return slotWhiteCount;
    }

    public void setSlotWhiteCount(Integer slotWhiteCount) {
        this.slotWhiteCount = slotWhiteCount;
    }

    public Integer getLuckBagStatus() {
        return luckBagStatus;
    }

    public void setLuckBagStatus(Integer luckBagStatus) {
        this.luckBagStatus = luckBagStatus;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
