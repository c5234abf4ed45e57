/*
 * Classifies a domain test outcome as a miss, a plain hit or a hit that cannot be used, keyed by
 * an integer type.
 */
package cn.com.talrevex.tuia.domain.enums;

import java.util.Objects;

/**
 * 命中域测试结果枚举
 *
 *
 */
public enum DomainTestResultEnum {

    MISS(0,"未命中"),
    HIT(1,"命中"),
    HIT_BUT_INVALID_MATERIAL(2,"命中但素材不可投"),
    HIT_BUT_INVALID_PROMOTE(3,"命中但落地页不可投"),
    HIT_BUT_NO_RELATION(4,"命中但素材落地页无关联");

    private final Integer type;
    private final String desc;

    DomainTestResultEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True only for type 1: null and the partial-hit types 2 to 4 all give false, since
     * Objects.equals accepts null.
     */
    public static boolean isDomainStatusHit(Integer domainStatus){
        return Objects.equals(domainStatus,DomainTestResultEnum.HIT.getType());
    }
}
