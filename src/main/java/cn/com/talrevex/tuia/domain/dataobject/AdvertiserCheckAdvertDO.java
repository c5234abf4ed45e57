/*
 * Holds one advert id and its checkStatus as an Integer.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An advertiser's own check of an advert.
 */
@Data
public class AdvertiserCheckAdvertDO extends BaseDO {

    private static final long serialVersionUID = 699131951521931910L;

    private Long advertId;

    private Integer checkStatus;
}
