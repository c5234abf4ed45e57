/*
 * Fetches daily app-offline records for remote callers. The request DTO is copied into an entity
 * that serves as the query, the service runs it, and each resulting row is copied into a response
 * DTO. Any exception is logged together with the request and replaced by an empty list, so an
 * empty answer can mean either no matching rows or a failed query.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.appOffline;

import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppOfflineDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.appOffline.RemoteAdvertAppOfflineDayService;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineDayEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineDayService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertAppOfflineDayServiceImpl extends RemoteBaseService implements RemoteAdvertAppOfflineDayService {

    @Autowired
    private AdvertAppOfflineDayService advertAppOfflineDayService;

    @Override
    public List<RspAdvertAppOfflineDayDto> selectAdvertAppOfflineDay(ReqAdvertAppOfflineDayDto query) {
        try {
            return BeanUtils.copyList(advertAppOfflineDayService.selectAdvertAppOfflineDay(BeanUtils.copy(query,
                    AdvertAppOfflineDayEntity.class)), RspAdvertAppOfflineDayDto.class);
        } catch (Exception e) {
            logger.error("advertAppOfflineDayService.selectAdvertAppOfflineDay error, the req=[{}]",query);
        }
        // Returns a new, empty, mutable list rather than null, so callers can iterate the result
        // without a null check.
        return Lists.newArrayList();
    }

}
