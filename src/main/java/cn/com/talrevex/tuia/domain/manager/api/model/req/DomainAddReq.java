/*
 * Carries the fields a caller sends to add one domain, as a plain serializable bean; it holds no
 * logic, and no code or tag string is checked here.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.req;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field joins equality and logged output.
 */
@Data
public class DomainAddReq implements Serializable {

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 域名名字
     */
    private String domainName;

    /**
     * 域名来源，获取域名方式
     */
    private Integer domainSource;


    /**
     * http类型
     */
    private Integer httpType;

    private Integer platForm;

    /**
     * 域名备案号
     */
    private String icpNumber;


    /**
     * ICP 备案主体名称
     */
    private String icpNumberBody;

    /**
     * 域名类型,域名标签
     */
    private Integer domainType;

    /**
     * 新标签
     */
    private String tagIds;


    /**
     * 新行业
     */
    private String newTrade;


    /**
     * 采买策略id
     */
    private Long strategyId;

    /**
     * 是否店铺可用
     */
    private Integer canApply;

    /**
     * 部门编号
     */
    private Long deptId;


    /**
     * 管理员id
     */
    private Long adminId;

    /**
     * 管理员
     */
    private String adminName;

}
