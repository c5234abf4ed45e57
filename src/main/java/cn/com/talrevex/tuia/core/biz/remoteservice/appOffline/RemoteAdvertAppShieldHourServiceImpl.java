/*
 * Fetches hourly app-shield records and the latest shield hour for a given date for remote
 * callers. The record query copies the request DTO into an entity, lets the service run it, and
 * copies each row back into a response DTO. The two methods fail differently: the list query logs
 * the error and returns an empty list, while the max-hour query logs it and returns null.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.appOffline;

import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppShieldHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppShieldHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppShieldHourService;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppShieldHourService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertAppShieldHourServiceImpl extends RemoteBaseService implements RemoteAdvertAppShieldHourService {

    @Autowired
    private AdvertAppShieldHourService advertAppShieldHourService;

    @Override
    public List<RspAdvertAppShieldHourDto> selectAdvertAppShieldHour(ReqAdvertAppShieldHourDto query) {
        try {
            return BeanUtils.copyList(advertAppShieldHourService.selectAdvertAppShieldHour(BeanUtils.copy(query,
                    AdvertAppShieldHourEntity.class)), RspAdvertAppShieldHourDto.class);
        } catch (Exception e) {
            logger.error("RemoteAdvertAppShieldHourService.selectAdvertAppShieldHour error, the req=[{}]",query);
        }
        return Lists.newArrayList();
    }

    @Override
    public Integer selectAdvertAppShieldMaxHour(String curDate) {
        try {
            return advertAppShieldHourService.selectAdvertAppShieldMaxHour(curDate);
        } catch (Exception e) {
            logger.error("RemoteAdvertAppShieldHourService.selectAdvertAppShieldMaxHour error, the date=[{}]",curDate);
        }
        // A null result means either the lookup failed or the service itself returned null;
        // callers must check for null before unboxing.
        return null;
    }
}
