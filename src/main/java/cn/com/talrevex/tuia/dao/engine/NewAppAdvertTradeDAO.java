/*
 * Declares fetching an app's NewAppAdvertTradeDO records, keyed by an app id string.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;

import java.util.List;

public interface NewAppAdvertTradeDAO {

	public List<NewAppAdvertTradeDO> getAppAdvertTrade(String appId);

}
