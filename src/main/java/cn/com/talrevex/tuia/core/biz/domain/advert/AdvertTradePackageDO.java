/*
 * Plain bean over BaseDO with three String fields, so a tag's type, name and value are all text,
 * and any numeric value must be parsed by the caller.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A trade tag of an advert trade package (table tb_advert_trade_package): its type, name and value.
 */
public class AdvertTradePackageDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String tagType;

    private String tagName;

    private String tagValue;

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
}
