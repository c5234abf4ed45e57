/*
 * Reads and writes special repeat-launch config records. Each method is a single call on the
 * getSqlSession session, with its statement id passed through getStatementNameSpace and its
 * argument passed unchanged, whether that is a bare id, a type code or a config object.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.AdvertRepeatLunchConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.sysytemConfig.AdvertRepeatLunchConfigDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertRepeatLunchConfigDAOImpl extends BaseDao implements AdvertRepeatLunchConfigDAO{

	@Override
	public List<AdvertRepeatLunchConfigDO> selectSpecialCongfigByType(
			Integer sourceType) {
		// Returns every config row the statement matches for the given source type, so the list
		// may hold more than one entry.
		return getSqlSession().selectList(getStatementNameSpace("selectSpecialCongfigByType"), sourceType);
	}

	@Override
	public int updateSpecialConfig(
			AdvertRepeatLunchConfigDO advertRepeatLunchConfigDO) {
		return getSqlSession().update(getStatementNameSpace("updateSpecialConfig"), advertRepeatLunchConfigDO);
	}

	@Override
	public AdvertRepeatLunchConfigDO selectSpecialCongfigById(Long adConfigId) {
		return getSqlSession().selectOne(getStatementNameSpace("selectSpecialCongfigById"), adConfigId);
	}

	@Override
	public int addSpecialConfig(
			AdvertRepeatLunchConfigDO advertRepeatLunchConfigDO) {
		return getSqlSession().insert(getStatementNameSpace("addSpecialConfig"), advertRepeatLunchConfigDO);
	}

	@Override
	public int deleteTradeAppConfig(Long tradeAppConfigId) {
		// Deletes by the tradeAppConfigId passed in; the returned int is whatever the session's
		// delete call reports.
		return	getSqlSession().delete(getStatementNameSpace("deleteTradeAppConfig"),tradeAppConfigId);
	}


}
