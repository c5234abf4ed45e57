/*
 * One white-list entry, a slot id and an advert id, one row per pair.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An advert on a media slot's white list.
 */
@Data
public class MediaAdvertWhiteDO extends BaseDO {

    private static final long serialVersionUID = 818827386412327388L;

    private Long slotId;

    private Long advertId;
}
