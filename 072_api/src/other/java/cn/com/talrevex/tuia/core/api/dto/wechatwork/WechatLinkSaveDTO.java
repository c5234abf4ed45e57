/*
 * Carries the input for creating a WeChat Work customer-acquisition link: the corp id and app
 * secret that identify the caller, an optional creator userid, a name and remark, and the members
 * and departments who will serve the acquired customers.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class WechatLinkSaveDTO implements Serializable {

    /**
     * 需要使用的userid，通过成员列表接口获取，默认使用应用的api设置的可见范围内自动选择一个userid
     */
    private String creator;

    /**
     * 所属企业id
     */
    private String corpId;

    /**
     * 所属应用Secert
     */
    private String secret;

    /**
     * 获客链接名称，不多于255个字节
     */
    private String linkName;

    /**
     * 获客链接描述，不多于255个字节
     */
    private String remark;

    /**
     * 指定获客链接客户经营成员userid
     */
    private List<String> userList;

    /**
     * 指定获客链接客户经营部门id
     */
    private List<Integer> departmentList;

    /**
     * 是否启用通过第三方应用获客
     */
    private Boolean useThirdParty;
}
