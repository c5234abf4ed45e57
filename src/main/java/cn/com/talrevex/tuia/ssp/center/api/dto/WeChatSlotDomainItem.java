/*
 * Pairs a WeChat domain id with its sort position inside a slot's domain list, the element type
 * carried by WeChatSlotSaveReq.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class WeChatSlotDomainItem implements Serializable {

    private static final long serialVersionUID = -2328454567080612567L;

    private Integer domainId;

    /**
     * sort is a boxed Integer, and nothing here checks it for nulls or duplicates.
     */
    private Integer sort;

    public Integer getDomainId() {
        return domainId;
    }

    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
