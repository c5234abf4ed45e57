/*
 * Serializable pair of a third-party ad slot id and its percent share, returned as a list for the
 * Baidu embedded ad configuration.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixBaiDuEmbedAdvertConfigDto implements Serializable {

    /**
     * 第三方广告位ID
     */
    private String thirdSlotId;

    /** 占比 */
    private Integer percent;

    public String getThirdSlotId() {
        return thirdSlotId;
    }

    public void setThirdSlotId(String thirdSlotId) {
        this.thirdSlotId = thirdSlotId;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }
}
