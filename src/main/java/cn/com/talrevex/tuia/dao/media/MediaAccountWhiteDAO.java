/*
 * Declares the read operations for account whitelist records: one record by slot and account, all
 * records, or all records of one slot.
 */
package cn.com.talrevex.tuia.dao.media;

import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;

import java.util.List;

/**
* @Description: 账号白名单数据层处理接口
*/
public interface MediaAccountWhiteDAO {

	MediaAccountWhiteDO selectMediaAccountsBySoltAndAccount(Long slotId, Long accountId);

	List<MediaAccountWhiteDO> selectMediaAccounts();

	List<MediaAccountWhiteDO> selectMediaAccountsListBySlotId(Long slostId);
}
