/*
 * Declares the lookup of one app's flow strategy record by app id, with failures raised as
 * TuiaException.
 */
package cn.com.talrevex.tuia.dao.strategy;

import cn.com.talrevex.tuia.domain.dataobject.AppFlowStrategyDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AppFlowStrategyDao {

	/**
	 * 依据媒体id获取AppFlowStrategyDo
	 * @param appid
	 * @return
	 */
	public AppFlowStrategyDO findAppFlowStrategyByAppId(Long appid) throws TuiaException;
}
