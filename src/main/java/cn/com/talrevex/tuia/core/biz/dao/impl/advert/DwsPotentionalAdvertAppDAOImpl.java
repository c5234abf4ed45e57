/*
 * Reads potential app rows for adverts from the statistics SQL session, by one advert id, by a
 * list of advert ids, or by account id. Each lookup wraps its argument in a single-key map named
 * as the mapped statement expects. The list and account lookups return an empty list without
 * querying when given no usable input.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwsPotentionalAdvertAppDAOImpl extends BaseDao implements DwsPotentionalAdvertAppDAO {
    @Override
    public List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertId(Long advertId) {
        // The advert id is not checked, so a null id is passed to the statement as is.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("advertId", advertId);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPotentionalAppsByAdvertId"), paramMap);
    }

    @Override
    public List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertIds(List<Long> advertIds) {
        Map<String, Object> paramMap = new HashMap<>();
        // A null or empty id list returns a new mutable list without running the query.
        if (CollectionUtils.isEmpty(advertIds)) {
            return new ArrayList<>();
        }
        paramMap.put("advertIds", advertIds);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPotentionalAppsByAdvertIds"), paramMap);
    }

    @Override
    public List<DwsPotentionalAdvertAppDO> selectPotentialAppsByAccountId(Long accountId) {
        // A null account id returns the immutable Collections.emptyList() instead of querying.
        if (accountId != null) {
            // The map has one entry under "accountId", the key the mapped statement reads.
            Map<String, Object> paramMap = MapHelper.withOneEntry("accountId", accountId);
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPotentialAppsByAccountId"), paramMap);
        }
        return Collections.emptyList();
    }
}
