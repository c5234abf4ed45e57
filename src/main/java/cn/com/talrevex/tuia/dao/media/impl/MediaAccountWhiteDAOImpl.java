/*
 * Reads account whitelist records by handing each lookup to the statement named after the method,
 * run on the session inherited from TuiaBaseDao, and returning its result directly.
 */
package cn.com.talrevex.tuia.dao.media.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
* @Description: 媒体白名单数据层处理
*/
@Repository
public class MediaAccountWhiteDAOImpl extends TuiaBaseDao implements MediaAccountWhiteDAO {

	/**
	* @Description: 根据广告位和账号查询白名单记录
	*/
	@Override
	public MediaAccountWhiteDO selectMediaAccountsBySoltAndAccount(
			Long slotId, Long accountId) {
		// Both ids travel in one map because the statement takes a single parameter object; the
		// keys slotId and accountId are the names the mapped query must reference.
		Map<String, Long> map = Maps.newHashMapWithExpectedSize(2);
		map.put("slotId", slotId);
		map.put("accountId", accountId);
		return this.getSqlSession().selectOne(getStamentNameSpace("selectMediaAccountsBySoltAndAccount"), map);
	}
	
	/**
	* @return: List<MediaAccountWhiteDO>
	* @Description: 获取账号白名单
	*/
	@Override
	public List<MediaAccountWhiteDO> selectMediaAccounts(){
		return this.getSqlSession().selectList(getStamentNameSpace("selectMediaAccounts"));
	}

	@Override
	public List<MediaAccountWhiteDO> selectMediaAccountsListBySlotId(
			Long slostId) {
		// Unlike the two-id lookup, the slot id is passed bare rather than wrapped in a map.
		return this.getSqlSession().selectList(getStamentNameSpace("selectMediaAccountsListBySlotId"), slostId);
	} 

}
