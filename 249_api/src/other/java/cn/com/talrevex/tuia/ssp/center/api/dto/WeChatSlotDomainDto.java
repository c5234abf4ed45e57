/*
 * Holds a domain together with the paths built from it and the item they belong to, for passing
 * between steps and for printing through toString. Only protocol has a default; the other five
 * fields start null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 域名以及获得后处理dto
 */

public class WeChatSlotDomainDto implements Serializable {
    private static final long serialVersionUID = -8928428928133294527L;

    private String protocol = "https://";

    private String domainUrl;

    private String prefixPath;

    private String fullPath;

    private Integer itemType;

    private Integer itemId;

    public String getProtocol() {
        return protocol;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public String getPrefixPath() {
        return prefixPath;
    }

    public void setPrefixPath(String prefixPath) {
        this.prefixPath = prefixPath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        // Quotes the four string fields and prints the two integers bare. A null string prints as
        // 'null', for example domainUrl='null', and a null integer prints as itemType=null.
        return "WeChatSlotDomainDto{" +
                "protocol='" + protocol + '\'' +
                ", domainUrl='" + domainUrl + '\'' +
                ", prefixPath='" + prefixPath + '\'' +
                ", fullPath='" + fullPath + '\'' +
                ", itemType=" + itemType +
                ", itemId=" + itemId +
                '}';
    }
}
