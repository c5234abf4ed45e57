/*
 * Declares lookups of media account whitelist rows: one row for a slot and account pair, or every
 * row for a slot.
 */
package cn.com.talrevex.tuia.dao.media;

import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;

import java.util.List;

public interface MediaAccountWhiteDAO {

    MediaAccountWhiteDO selectMediaAccountsBySoltAndAccount(Long slotId, Long accountId);

    List<MediaAccountWhiteDO> selectMediaAccountsListBySlotId(Long slotId);

}
