/*
 * Fetches advert-to-orientation-package support rows through the statistics session. Two variants
 * share the same guard and the same AdvertSupportEntity filter, and pass their statement names
 * bare rather than through getStatementNameSpace.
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

/**
 * 广告支持定向表操作方法<br>
 */
@Repository
public class AdvertSupportOrientDAOImpl extends BaseDao implements AdvertSupportOrientDAO {
    @Override
    public List<AdvertSupportOrientDO> getAdvertSupportOrientDOs(AdvertSupportEntity advertSupportEntity) {
        // Both the advert id list and the orient package id list must be non-empty. If either is
        // null or empty, a new mutable empty list is returned and no query runs.
        if (CollectionUtils.isEmpty(advertSupportEntity.getAdvertIds()) || CollectionUtils.isEmpty(advertSupportEntity.getOrientPackageIds())) {
            return new ArrayList<AdvertSupportOrientDO>();
        }
        return getStatisticsSqlSessionNew().selectList("getAdvertSupportOrientDOs", advertSupportEntity);

    }

    @Override
    public List<AdvertSupportOrientDO> getAdvertSupportOrientAppDOs(AdvertSupportEntity advertSupportEntity) {
        // Same precondition as getAdvertSupportOrientDOs; only the mapped statement differs.
        if (CollectionUtils.isEmpty(advertSupportEntity.getAdvertIds()) || CollectionUtils.isEmpty(advertSupportEntity.getOrientPackageIds())) {
            return new ArrayList<AdvertSupportOrientDO>();
        }
        return getStatisticsSqlSessionNew().selectList("getAdvertSupportOrientAppDOs", advertSupportEntity);
    }

}
