/*
 * Carries the request to save a link configuration: its creator, enterprise and secret, name and
 * remark, the staff and department scope, the verify and auto-tag switches, related tags, and
 * whether a third-party app is used.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so all lists
 * are compared by their contents.
 */
@Data
public class WechatLinkSaveDTO implements Serializable {

    /**
     * 创建用户
     */
    private String creator;

    /**
     * 创建者主账号id
     */
    private Long creatorId;

    /**
     * 企业id
     */
    private String corpId;

    /**
     * 外链连接secret
     */
    private String secret;

    /**
     * 外链连接名称
     */
    private String linkName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 员工id列表
     */
    private List<String> userList;

    /**
     * 部门id列表
     */
    private List<Integer> departmentList;

    /**
     * 是否需要验证  1是，0否
     */
    private Integer needVerify;

    /**
     * 是否自动绑定标签
     */
    private Integer autoTag;

    /**
     * 关联标签列表
     */
    private List<String> relatedTagIdList;

    /**
     * 是否使用第三方应用
     */
    private Boolean useThirdParty;

}
