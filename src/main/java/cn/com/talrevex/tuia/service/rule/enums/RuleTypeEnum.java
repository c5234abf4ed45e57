/*
 * Defines the fixed catalogue of consistency rules, each with a numeric code, a group label in
 * type and a rule description in subType. Callers turn a stored code back into its constant
 * through findByCode.
 */
package cn.com.talrevex.tuia.service.rule.enums;

import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Description 规则类型
 */
public enum RuleTypeEnum {
    /**
     * 一级代理商最多只能拥有3级子代理
     */
    AGENT_ADVERTISER_MAX_LEVEL(11, "代理商&广告主","一级代理商最多只能拥有3级子代理"),
    /**
     * 广告主不可拥有下级
     */
    AGENT_ADVERTISER_NOT_SUBORDINATE(12, "代理商&广告主","广告主不可拥有下级"),
    /**
     * 广告主最多有一个业务员
     */
    ADVERTISER_MOST_ONE_SALESMAN(15, "代理商&广告主","广告主最多有一个业务员"),
    /**
     * 广告主不能有管理员和财务员
     */
    ADVERTISER_NOT_MANAGE_AND_FINANCE(16, "代理商&广告主","广告主不能有管理员和财务员"),
    /**
     * 管理员、业务员、财务员、操作员，必须要有代理商
     */
    ROLE_MUST_AGENT(17, "代理商&广告主","管理员、业务员、财务员、操作员，必须要有代理商"),

    /**
     * 广告状态检查
     */
    ADVERT_STATUS(21, "广告&标签","广告状态检查"),
    /**
     * 一个广告有且仅有一个默认配置
     */
    ADVERT_MUST_ONE_DEF_CONFIG(22, "广告&标签","一个广告有且仅有一个默认配置"),
    /**
     * 互动广告有且仅有一个默认素材
     */
    ADVERT_HD_MUST_ONE_DEF_MATERIAL(23, "广告&标签","互动广告有且仅有一个默认素材"),
    /**
     * 展示广告、前两个尺寸有且仅有一个默认素材
     */
    ADVERT_SHOW_EVERY_MUST_ONE_MATERIAL(24, "广告&标签","展示广告前两个尺寸有且仅有一个默认素材"),
    /**
     * 一个广告有且仅有一个行业标签
     */
    ADVERT_MOST_ONE_TRADE_TAG(25, "广告&标签","一个广告有且仅有一个行业标签"),
    /**
     * 一个广告仅有一个资源标签
     */
    ADVERT_MOST_ONE_RESOURE_TAG(26, "广告&标签","一个广告仅有一个资源标签"),
    /**
     * 广告、互动广告、广告包检查
     */
    ADVERT_HD_ADVERT_PKG(35, "广告&配置","互动广告配置检查"),
    /**
     * 广告、展示广告、广告包检查
     */
    ADVERT_SHOW_ADVERT_PKG(32, "广告&配置","展示广告配置检查"),
    /**
     * 广告、增值广告、广告包检查
     */
    ADVERT_ENCOURAGE_ADVERT_PKG(33, "广告&配置","增值广告配置检查"),
    /**
     * The codes are not in declaration order (35 comes before 32 and 33), and the first digit
     * follows the group: 1x for agent and advertiser, 2x for advert and tag, 3x for advert and
     * configuration.
     */
    ;
    private Integer code;
    private String type;
    private String subType;

    RuleTypeEnum(Integer code, String type,String subType) {
        this.code = code;
        this.type = type;
        this.subType = subType;
    }

    /**
     * Scans every constant with Objects.equals, so an Integer 24 matches by value, not by
     * identity; a null code or an unknown one such as 13 returns null rather than throwing.
     */
    public static RuleTypeEnum findByCode(Integer code) {
        if (code == null) {
            return null;
        }
        return Stream.of(RuleTypeEnum.values()).filter(e -> Objects.equals(code, e.getCode())).findFirst().orElse(null);
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so a setter changes the value every later reader
     * of that constant sees.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    public String toString() {
        // Reflection output lists the fields code, type and subType instead of the bare constant
        // name that Enum's default toString gives.
        return ToStringBuilder.reflectionToString(this);
    }
}
