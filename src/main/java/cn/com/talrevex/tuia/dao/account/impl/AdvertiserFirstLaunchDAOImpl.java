/*
 * Builds a map from account id to first launch date using the statistics database. It reads all
 * rows through the statistics session template rather than the default session. Null rows and rows
 * without a date are dropped, and duplicate account ids collapse to one entry.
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
        // A null or empty query result gives the immutable empty map.
        if (CollectionUtils.isEmpty(firstLaunchList)) {
            return Collections.emptyMap();
        }
        // When an account id repeats, the later row in query order wins: rows (7, d1) then (7, d2)
        // give 7 -> d2. Filtering out null dates is required, because toMap throws
        // NullPointerException on a null value.
        return firstLaunchList.stream().filter(dto -> (dto != null && dto.getFirstLaunchDate() != null))
                .collect(Collectors.toMap(AdvertiserFirstLaunchDO::getAccountId,AdvertiserFirstLaunchDO::getFirstLaunchDate, ( oldVal, newVal) -> newVal));
    }

}
