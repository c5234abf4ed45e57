/*
 * Holds a people package whose tagName, tagValue and tagType are all Strings, so even the type is
 * text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A trade's people package: its tag name, value and type.
 */
@Data
public class AdvertTradePackageDO extends BaseDO {

    private static final long serialVersionUID = 693353864357089413L;

    private String tagName;

    private String tagValue;

    private String tagType;
}
