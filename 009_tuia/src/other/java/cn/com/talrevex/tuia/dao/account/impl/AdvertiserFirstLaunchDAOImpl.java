/*
 * Reads every advertiser's first launch date through the statistics session template and returns
 * it as a map from account id to date. Rows that are null or have no date are dropped, and an
 * empty result gives an immutable empty map.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.dao.account.AdvertiserFirstLaunchDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertiserFirstLaunchDO;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertiserFirstLaunchDAOImpl extends TuiaBaseDao implements AdvertiserFirstLaunchDAO {
    @Override
    public Map<Long, Date> selectAdvertiserFirstLaunch() {
        List<AdvertiserFirstLaunchDO> firstLaunchList = getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("selectAdvertiserFirstLaunch"));
        if (CollectionUtils.isEmpty(firstLaunchList)) {
            return Collections.emptyMap();
        }
        // On a repeated account id the merge function keeps the later row, so rows (7, d1) then
        // (7, d2) yield {7=d2} rather than an IllegalStateException.
        return firstLaunchList.stream()
                .filter(dto -> null != dto && dto.getFirstLaunchDate() != null)
                .collect(Collectors.toMap(AdvertiserFirstLaunchDO::getAccountId, AdvertiserFirstLaunchDO::getFirstLaunchDate, (oldVal, newVal) -> newVal));
    }
}
