/*
 * Loads the latest trade data for a set of apps from the session given by
 * getStatisticsSqlSessionNew, with the statement id built by getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppTradeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppTradeDataDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppTradeDataDAOImpl extends BaseDao implements AppTradeDataDAO {

    @Override
    public List<AppTradeDataDO> selectLatestAppTradeData(List<Long> appIds,String newTrade) {
        // Returns an immutable empty list without querying when appIds is null or empty, or when
        // newTrade is null, empty or only whitespace. For example, a newTrade of two spaces yields
        // no rows.
        if (CollectionUtils.isEmpty(appIds) || StringUtils.isBlank(newTrade)) {
            return Collections.emptyList();
        }
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("appIds", appIds);
        paramMap.put("newTrade", newTrade);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLatestAppTradeData"), paramMap);
    }

}
