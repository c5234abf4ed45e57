/*
 * Reads one app's flow strategy record by app id through the shared SQL session. It is registered
 * under the bean name appFlowStrategyDao and wraps any database failure in TuiaException with code
 * E0100001.
 */
package cn.com.talrevex.tuia.dao.strategy.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.strategy.AppFlowStrategyDao;
import cn.com.talrevex.tuia.domain.dataobject.AppFlowStrategyDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

/**
 * 媒体流量策略
 *
 */
@Repository("appFlowStrategyDao")
public class AppFlowStrategyDaoImpl extends TuiaBaseDao implements AppFlowStrategyDao {

	@Override
	public AppFlowStrategyDO findAppFlowStrategyByAppId(Long appid)
			throws TuiaException {
		try {
			// Yields null when the app has no strategy row. The caching service wraps that null in
			// an empty Optional.
			return getSqlSession().selectOne(this.getStamentNameSpace("findAppFlowStrategyByAppId"), appid);
		} catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.findAppFlowStrategyByAppId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

}
