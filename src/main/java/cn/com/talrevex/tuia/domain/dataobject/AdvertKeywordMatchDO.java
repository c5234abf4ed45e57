/*
 * Pairs one slot id with one advert id; Lombok's equals ignores the inherited BaseDO fields.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An advert whose keywords match a slot.
 */
@Data
public class AdvertKeywordMatchDO extends BaseDO {

    private static final long serialVersionUID = 301819931605205829L;

    private Long slotId;

    private Long advertId;
}
