/*
 * Declares lookups of slot-to-advert whitelist entries: one entry for a slot and advert pair, or
 * every entry for a slot.
 */
package cn.com.talrevex.tuia.dao.media;

import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;

import java.util.List;

public interface MediaAdvertWhiteDAO {

    MediaAdvertWhiteDO selectMediaAdvertWhiteBySlotAndAdvert(Long slotId, Long advertId);

    List<MediaAdvertWhiteDO> selectMediaAdvertListBySlotId(Long slotId);

}
