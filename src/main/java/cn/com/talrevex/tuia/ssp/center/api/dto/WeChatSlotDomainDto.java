/*
 * Holds a slot's domain, path and item settings in a serializable bean with hand-written getters
 * and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class WeChatSlotDomainDto implements Serializable {

    /**
     * A fixed serialVersionUID lets instances written by Java serialization be read back after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = -8928428928133294527L;

    private String protocol = "https://";

    /**
     * 域名
     */
    private String domainUrl;

    /**
     * 前缀
     */
    private String prefixPath;

    /**
     * 完整路径
     */
    private String fullPath;

    /**
     * itemType and itemId are boxed Integers, so they stay null until they are set.
     */
    private Integer itemType;

    private Integer itemId;

    /**
     * icp备案号
     */
    private String icpNumber;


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

    public String getIcpNumber() {
        return icpNumber;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    @Override
    public String toString() {
        // Prints every field except icpNumber and puts the string fields in single quotes, so a
        // null field shows as the word null.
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
