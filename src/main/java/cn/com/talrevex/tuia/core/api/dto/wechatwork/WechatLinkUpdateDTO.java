/*
 * Carries the fields for updating an existing contact link: corp credentials, link id and name,
 * member ids, verification and auto-tag flags, and tag ids.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * needVerify and autoTag are 0/1 Integer flags, so null means the flag was not set.
 */
@Data
public class WechatLinkUpdateDTO implements Serializable {

    /**
     * 创建者id
     */
    private Long creatorId;

    /**
     * 主体id
     */
    private String corpId;

    /**
     * 主体secret
     */
    private String secret;

    /**
     * 联系方式id
     */
    private String linkId;

    /**
     * 自定义联系方式
     */
    private String linkName;

    /**
     * 用于创建二维码或获取链接的成员id列表
     */
    private List<String> userList;

    /**
     * 外部客户添加时是否需要验证，0-不需要，1-需要
     */
    private Integer needVerify;

    /**
     * 0-不自动打标签,1-自动打标签
     */
    private Integer autoTag;

    /**
     *  标签列表
     */
    private List<String> relatedTagIdList;
}
