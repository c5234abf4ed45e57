/*
 * Save request binding one slot to a list of WeChat landing-page domain items and one CDN domain
 * id, along with the operator's name. It does not extend BaseQueryDto, so it has no query fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class WeChatSlotSaveReq implements Serializable {
    private static final long serialVersionUID = -6813593822869072739L;
    private Long slotId;
    /**
     * Stored and returned by reference, and may be null if never set.
     */
    private List<WeChatSlotDomainItem> weChatSlotDomainItemList;
    private String operName;
    /**
     * 落地页CDN域名id
     */
    private Long actCdnDomainId;

    /**
     * Long here, whereas WeChatSlotReq filters CDN domains by Integer ids, so any conversion
     * between the two must keep values within Integer range.
     */
    public Long getActCdnDomainId() {
        return actCdnDomainId;
    }

    public void setActCdnDomainId(Long actCdnDomainId) {
        this.actCdnDomainId = actCdnDomainId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public List<WeChatSlotDomainItem> getWeChatSlotDomainItemList() {
        return weChatSlotDomainItemList;
    }

    public void setWeChatSlotDomainItemList(List<WeChatSlotDomainItem> weChatSlotDomainItemList) {
        this.weChatSlotDomainItemList = weChatSlotDomainItemList;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }
}
