/*
 * Narrows tag lookups for one external user in one corp by tag id, tag kind and sync state.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

@Data
public class WechatExternalTagQueryDTO {

    private String corpId;
    private String externalUserId;
    /**
     * Holds a single id here, unlike the list in TagMappingRelationDTO.
     */
    private String tagId;
    /**
     * 0为普通标签
     * 1为粉丝人群包标签
     * 2为控客资产匹配新创建的标签
     */
    private Integer subType;
    /**
     * 是否已同步数据同步端  0否 1是
     */
    private Integer reportFlag;
}
