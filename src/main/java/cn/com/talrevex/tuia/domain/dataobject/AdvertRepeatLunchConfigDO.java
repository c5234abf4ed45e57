/*
 * Holds one source id with its maxLimit and lunchInterval.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * How often an advert may be launched again to one user, by resource.
 */
@Data
public class AdvertRepeatLunchConfigDO extends BaseDO {

    private static final long serialVersionUID = 801436488304421388L;

    /** 缺省配置的资源 id */
    public static final String DEFAULT_SOURCE_ID = "0";

    /** 没有资源位标签的记录所归的资源 id */
    public static final String BLANK_SOURCE_ID = "-1";

    /**
     * Stored as a String, so compare it with DEFAULT_SOURCE_ID or BLANK_SOURCE_ID using equals,
     * not ==.
     */
    private String sourceId;

    private Integer maxLimit;

    private Integer lunchInterval;
}
