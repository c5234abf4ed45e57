/*
 * Fetches hourly app-offline records and the current status of a set of apps for remote callers.
 * Record queries copy the request DTO into an entity, let the service run it, and copy the rows
 * back into response DTOs. Failures are logged and answered with an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.appOffline;

import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppOfflineHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertAppOfflineHourServiceImpl extends RemoteBaseService implements RemoteAdvertAppOfflineHourService {

    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    @Override
    public List<RspAdvertAppOfflineHourDto> selectAdvertAppOfflineHour(ReqAdvertAppOfflineHourDto query) {
        try {
            return BeanUtils.copyList(advertAppOfflineHourService.selectAdvertAppOfflineHour(BeanUtils.copy(query,
                    AdvertAppOfflineHourEntity.class)), RspAdvertAppOfflineHourDto.class);
        } catch (Exception e) {
            logger.error("RemoteAdvertAppOfflineHourService.selectAdvertAppOfflineHour error, the req=[{}]",query);
        }
        return Lists.newArrayList();
    }

    @Override
    public Map<Long, Integer> queryAppStatus(List<Long> appIds) {
        // A null or empty id list returns an empty HashMap without calling the service.
        if(CollectionUtils.isEmpty(appIds)){
            return Maps.newHashMap();
        }
        // The status map comes straight from the service, keyed by app id. Exceptions are not
        // caught here and reach the caller.
        return advertAppOfflineHourService.selectAppStatus(appIds);
    }
}
