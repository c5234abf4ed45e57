/*
 * Request carrying a list of WeChatDomainInspectaItem entries. The field has no access modifier,
 * so classes in this package can read or replace it without the accessors. It starts null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class WeChatDomainInspectReq implements Serializable {
    private static final long serialVersionUID = -2227459516084434032L;
    List<WeChatDomainInspectaItem> weChatDomainInspectaItems;

    public List<WeChatDomainInspectaItem> getWeChatDomainInspectaItems() {
        return weChatDomainInspectaItems;
    }

    public void setWeChatDomainInspectaItems(List<WeChatDomainInspectaItem> weChatDomainInspectaItems) {
        this.weChatDomainInspectaItems = weChatDomainInspectaItems;
    }
}
