/*
 * Flags an orient-package notice request when its target app is recorded as invalid or offline for
 * today. doCheck asks queryAppOfflineHour for the first hourly offline row for the target app,
 * using the date of the start of the current day. If the status matches, doCheck adds the
 * ORIENT_PKG_TARGET_APP_OFFLINE reason type to the request and returns true. The request is both
 * the input and the output, because the reason is appended to it as a side effect.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.enums.AppOfflineStatusEnum;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgTargetAppOffline implements OrientPkgInvalidCheck {

    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    @Override
    public Boolean doCheck(OrientPkgDingNoticeRequest param){
        AdvertAppOfflineHourDO appOfflineHour = queryAppOfflineHour(param.getTargetAppId());
        // No row for today returns false and adds nothing to the request.
        if(appOfflineHour == null){
            return false;
        }
        // Only these two statuses count. Any other status leaves the request untouched and returns
        // false.
        if(appOfflineHour.getAppStatus().equals(AppOfflineStatusEnum.INVALID_STATUS.getCode()) ||
                appOfflineHour.getAppStatus().equals(AppOfflineStatusEnum.OFFLINE_STATUS.getCode())){
            param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_TARGET_APP_OFFLINE.getType());
            return true;
        }
        return false;
    }

    private AdvertAppOfflineHourDO queryAppOfflineHour(Long targetAppId){
        AdvertAppOfflineHourEntity entity = new AdvertAppOfflineHourEntity();
        entity.setAppIds(Lists.newArrayList(targetAppId));
        // This is the start of the current day in the JVM default time zone, formatted by
        // DateUtils.getSecondStr, so every check made on the same day queries the same date.
        entity.setCurDate(DateUtils.getSecondStr(new DateTime().withTimeAtStartOfDay().toDate()));
        List<AdvertAppOfflineHourDO> offlineList = advertAppOfflineHourService.selectAdvertAppOfflineHour(entity);
        if(CollectionUtils.isEmpty(offlineList)){
            return null;
        }
        // Only the first row is used, and any further rows are ignored.
        return offlineList.get(0);
    }
}
