/*
 * Reads support rows for a set of adverts through the session from getStatisticsSqlSessionNew,
 * passing the whole request object as the statement parameter. Only the advert id list is checked
 * before the query runs.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportAdvertDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertSupportAdvertDAOImpl extends BaseDao implements AdvertSupportAdvertDAO {


    @Override
    public List<AdvertSupportAdvertDO> getAdvertSupportAdvertDOs(AdvertSupportEntity request) {
        // Null or empty advert ids return a new empty list and skip the database. Unlike the
        // orient variant, this method does not require orient package ids.
        if (CollectionUtils.isEmpty(request.getAdvertIds())) {
            return new ArrayList<>();
        }
        return getStatisticsSqlSessionNew().selectList("getAdvertSupportAdvertDOs",request);
    }
}
