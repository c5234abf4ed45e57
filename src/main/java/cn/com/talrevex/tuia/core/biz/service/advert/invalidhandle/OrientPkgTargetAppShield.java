/*
 * Flags an orient-package notice request when its advert is shielded on the target app for today.
 * doCheck passes the target app id and the advert id to queryAppShieldHour, which queries hourly
 * shield rows for the start of the current day. Any row at all marks the request with the
 * ORIENT_PKG_TARGET_APP_SHIELD reason and returns true. Unlike the offline check, no status field
 * is inspected.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppShieldHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppShieldHourService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgTargetAppShield implements OrientPkgInvalidCheck {

    @Autowired
    private AdvertAppShieldHourService advertAppShieldHourService;

    @Override
    public Boolean doCheck(OrientPkgDingNoticeRequest param){
        AdvertAppShieldHourDO appShieldHour = queryAppShieldHour(param.getTargetAppId(),param.getAdvertId());
        // An empty result returns false without touching the request.
        if(appShieldHour == null){
            return false;
        }
        param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_TARGET_APP_SHIELD.getType());
        return true;
    }

    private AdvertAppShieldHourDO queryAppShieldHour(Long targetAppId,Long advertId){
        AdvertAppShieldHourEntity entity = new AdvertAppShieldHourEntity();
        // Filtering by advert as well as by app keeps a shield row for another advert on the same
        // app from matching.
        entity.setAdvertId(advertId);
        entity.setAppIds(Lists.newArrayList(targetAppId));
        entity.setCurDate(DateUtils.getSecondStr(new DateTime().withTimeAtStartOfDay().toDate()));
        List<AdvertAppShieldHourDO> appShieldList = advertAppShieldHourService.selectAdvertAppShieldHour(entity);
        if(CollectionUtils.isEmpty(appShieldList)){
            return null;
        }
        // doCheck only tests whether a row exists, so returning the first row is enough.
        return appShieldList.get(0);
    }
}
