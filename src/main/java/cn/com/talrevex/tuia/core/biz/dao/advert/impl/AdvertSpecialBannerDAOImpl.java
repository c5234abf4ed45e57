/*
 * Maintains special banner rows per advert through getSqlSession(): a list read by advert ids,
 * plus a delete, an upsert and an enable-flag change. All three writes, including the delete, are
 * issued with session.update, so each returns the affected-row count boxed as an Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSpecialBannerDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSpecialBannerDo;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSpecialBannerDAOImpl extends BaseDao implements AdvertSpecialBannerDAO {
    @Override
    public List<AdvertSpecialBannerDo> advertBannerList(List<Long> advertIds) {
        return getSqlSession().selectList("advertBannerList", advertIds);
    }

    @Override
    public Integer deleteAdvertBanner(Long advertId) {
        return getSqlSession().update("deleteAdvertBanner", advertId);
    }

    @Override
    public Integer updateOrAddAdvertBanner(AdvertSpecialBannerDo copy) {
        // A null DO returns 0 without a query. A run that matched no rows gives the same value, so
        // callers cannot tell the two cases apart from the result.
        if (copy == null) {
            return 0;
        }
        return getSqlSession().update("updateOrAddAdvertBanner", copy);
    }

    @Override
    public Integer updateStatusByEnable(Long advertId, Integer enable) {
        // A raw-typed map sized for exactly two entries. The statement reads them by the key names
        // advertId and enable.
        final Map param = Maps.newHashMapWithExpectedSize(2);
        param.put("advertId",advertId);
        param.put("enable",enable);
        return getSqlSession().update("updateStatusByEnable",param);
    }
}
