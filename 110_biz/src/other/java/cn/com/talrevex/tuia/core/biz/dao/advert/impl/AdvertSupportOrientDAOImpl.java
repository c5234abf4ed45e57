/*
 * Reads support-orient rows for a set of adverts and orient packages. If either id list on the
 * request is empty, it returns an empty list and issues no query. Otherwise it runs the named
 * statement with the whole request object as its parameter, using the session from
 * getStatisticsSqlSessionNew rather than getSqlSession.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportOrientDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportOrientDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertSupportOrientDAOImpl extends BaseDao implements AdvertSupportOrientDAO {

    @Override
    public List<AdvertSupportOrientDO> getAdvertSupportOrientDOs(AdvertSupportEntity request) {
        // CollectionUtils.isEmpty treats a null list the same as an empty one, so a missing id
        // list also takes the early return.
        if(CollectionUtils.isEmpty(request.getAdvertIds()) || CollectionUtils.isEmpty(request.getOrientPackageIds())){
            return new ArrayList<>();
        }
        return getStatisticsSqlSessionNew().selectList("getAdvertSupportOrientDOs",request);
    }
}
