/*
 * Declares the media account whitelist store. It reads by slot id or by account, batch inserts
 * records, and deletes with a whole record as the condition.
 */
package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.biz.domain.media.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MediaAccountWhiteDAO {
    List<MediaAccountWhiteDO> selectMediaAccountsBySoltId(Long slotId);

    void batchInsertMediaAccount(List<MediaAccountWhiteDO> mediaAccountWhiteDOS)throws TuiaCoreException;

    void deleteBySlotAndAdvert(MediaAccountWhiteDO mediaAccountWhiteDO);

    /**
     * 获取账户的媒体白名单列表
     * @param account
     * @return
     */
    List<MediaAccountWhiteDO> selectMediaAccountsByAccount(Long account);
}
