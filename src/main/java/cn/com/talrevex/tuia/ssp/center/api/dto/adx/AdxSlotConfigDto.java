/*
 * Serializable carrier for one slot's price on one day, sent through
 * RemoteSlotConfigService.updateSlotPrice. curDate is a plain String, so this class does not check
 * its format.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.adx;

import java.io.Serializable;

public class AdxSlotConfigDto implements Serializable {

    /**
     * 广告位ID
     */
    private Long     slotId;

    /**
     * 广告位对接adx的价格
     */
    private Long     price;

    /**
     * 当日时间
     */
    private String   curDate;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
}
