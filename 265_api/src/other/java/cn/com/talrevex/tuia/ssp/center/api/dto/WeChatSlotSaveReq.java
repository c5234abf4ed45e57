/*
 * Request body for saving a slot's WeChat domain list: it pairs one slot id with its domain
 * entries and the name of the operator making the change.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class WeChatSlotSaveReq implements Serializable {

    private static final long serialVersionUID = -6813593822869072739L;
    private Long slotId;

    /**
     * Each element is a WeChatSlotDomainItem with a domain id and a sort value; the setter stores
     * the given list reference with no copy or null check.
     */
    private List<WeChatSlotDomainItem> weChatSlotDomainItemList;

    private String operName;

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
