/*
 * Declares the media advert whitelist store. It reads by slot id or by advert id, batch inserts
 * records, and deletes with a whole record as the condition.
 */
package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MediaAdvertWhiteDAO {
    List<MediaAdvertWhiteDO> selectMediaAdvertWhiteBySlotId(Long slotId);

    void batchInsertMediaAdvert(List<MediaAdvertWhiteDO> mediaAccountWhiteDOS)throws TuiaCoreException;

    void deleteBySlotAndAdvert(MediaAdvertWhiteDO mediaAccountWhiteDO);

    List<MediaAdvertWhiteDO> selectMediaAdvertWhiteByAdvert(Long advertId);
}
