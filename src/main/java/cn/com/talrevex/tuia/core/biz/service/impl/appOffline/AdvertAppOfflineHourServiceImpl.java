/*
 * Reports which apps are offline for the current day. selectAppStatus builds a query from the app
 * IDs and today's midnight, runs it through the DAO, and maps each returned row's app ID to its
 * status. getUnableCount parses an ID string, looks each ID up in that map and counts those that
 * are missing or carry the invalid status. Beyond the injected DAO, the service keeps no state.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.appOffline;

import cn.com.talrevex.tuia.core.api.enums.AppOfflineStatusEnum;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppOfflineHourDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppOfflineHourServiceImpl implements AdvertAppOfflineHourService {
    @Autowired
    private AdvertAppOfflineHourDao advertAppOfflineHourDao;

    @Override
    public List<AdvertAppOfflineHourDO> selectAdvertAppOfflineHour(AdvertAppOfflineHourEntity query) {
        // Passes the query straight to the DAO; selectAppStatus reaches the database only through
        // this method.
        return advertAppOfflineHourDao.selectAdvertAppOfflineHour(query);
    }

    @Override
    public Map<Long, Integer> selectAppStatus(List<Long> appIds) {
        AdvertAppOfflineHourEntity queryEntity = new AdvertAppOfflineHourEntity();
        queryEntity.setAppIds(appIds);
        // curDate is midnight today in the JVM default time zone, formatted to seconds.
        queryEntity.setCurDate(DateUtils.getSecondStr(new DateTime().withTimeAtStartOfDay().toDate()));
        List<AdvertAppOfflineHourDO> appOfflineHourList = selectAdvertAppOfflineHour(queryEntity);
        // A null result becomes an immutable empty map.
        if (appOfflineHourList == null) {
            return Collections.emptyMap();
        }
        // toMap throws IllegalStateException if two rows share an appId, and NullPointerException
        // if any appStatus is null.
        return appOfflineHourList.stream().collect(Collectors.toMap(AdvertAppOfflineHourDO::getAppId,
                AdvertAppOfflineHourDO::getAppStatus));
    }

    @Override
    public Integer getUnableCount(String appIds) {
        List<Long> appIdList = StringTool.getLongListByStr(appIds);
        // Empty input returns 0 without querying the DAO.
        if (appIdList.isEmpty()) {
            return 0;
        }
        Map<Long, Integer> appStatusMap = selectAppStatus(appIdList);
        // An ID counts when it has no row today or its status is INVALID_STATUS's code, and a
        // repeated ID is counted each time it appears. Example: IDs 1,2,3 with rows {1: another
        // status, 2: INVALID_STATUS} give 2, from IDs 2 and 3.
        return (int) appIdList.stream().map(appStatusMap::get)
                .filter(appStatus -> appStatus == null || appStatus == AppOfflineStatusEnum.INVALID_STATUS.getCode())
                .count();
    }
}
