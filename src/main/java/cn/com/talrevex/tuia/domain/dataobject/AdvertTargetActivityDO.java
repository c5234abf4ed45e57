/*
 * Holds one row per advert and package. activityIds is a single String, so callers split and join
 * the ids themselves.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The activities an advert's package is aimed at (comma list of activity ids).
 */
@Data
public class AdvertTargetActivityDO extends BaseDO {

    private static final long serialVersionUID = 671342118264922438L;

    private Long advertId;

    private Long orientPkgId;

    private String activityIds;
}
