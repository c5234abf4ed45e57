package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 企业微信-群活码，实体类
 */
@Data
public class WechatLinkUpdateDTO implements Serializable {
    /**
     * 企业微信corpId
     */
    private String corpId;
    /**
     * 企业微信secret
     */
    private String secret;
    /**
     * 群活码ID
     */
    private String linkId;
    /**
     * 群名称
     */
    private String linkName;
    /**
     * 使用成员
     */
    private List<String> userList;
    /**
     * 是否需要验证
     */
    private Integer needVerify;
    /**
     * 是否自动打标签
     */
    private Integer autoTag;
    /**
     * 绑定标签
     */
    private List<String> relatedTagIdList;
}
