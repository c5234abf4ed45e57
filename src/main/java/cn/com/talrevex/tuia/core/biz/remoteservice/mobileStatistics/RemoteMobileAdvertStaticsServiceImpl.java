/*
 * Answers hourly mobile advert statistics queries by copying the request DTO into a
 * QueryDataByHourEntity and asking StatisticsHourService for either a row count or the rows
 * themselves. Returned rows are then copied one by one into response DTOs. Both methods log a
 * TuiaCoreException and turn it into an empty answer, zero or an empty list. Other exceptions
 * propagate to the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.mobileStatistics;

import cn.com.talrevex.tuia.core.api.dto.req.mobileData.QueryMobileAdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.mobile.MobileAdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.mobileStatistics.RemoteMobileAdvertStaticsService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMobileAdvertStaticsServiceImpl implements RemoteMobileAdvertStaticsService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private StatisticsHourService  statisticsHourService;

    @Override
    public Integer selectDataAmountByHour(QueryMobileAdvertDataByHourDto dto){
        try {
            return statisticsHourService.selectDataAmount(BeanUtils.copy(dto, QueryDataByHourEntity.class));
        } catch (TuiaCoreException e) {
            logger.error("RemoteMobileAdvertStaticsServiceImpl.selectDataAmountByHour error req={},e={}",dto,e);
            // A failed count reports zero, so the caller cannot tell an error apart from an empty
            // result.
            return 0;
        }
    }

    @Override
    public List<MobileAdvertDataByHourDto> selectDataByHour(QueryMobileAdvertDataByHourDto dto){
        try {
            QueryDataByHourEntity entity = BeanUtils.copy(dto, QueryDataByHourEntity.class);
            // Export type 1 is set only for the row query; the count query does not set it.
            entity.setExportType(1);
            List<AdvertDataByHourDO> advertDataByHourDOS = statisticsHourService.selectData(entity);
            // A null result and an empty result both return an immutable empty list before any
            // copying.
            if(CollectionUtils.isEmpty(advertDataByHourDOS)){
                return Collections.emptyList();
            }
            // The list is sized to the row count, so it does not grow while each DO is copied, in
            // order, into a response DTO.
            final List<MobileAdvertDataByHourDto> reuslt = Lists.newArrayListWithCapacity(advertDataByHourDOS.size());
            advertDataByHourDOS.forEach(data->{
                final MobileAdvertDataByHourDto mobileAdvertDataByHourDto = BeanUtils.copy(data,MobileAdvertDataByHourDto.class);
                reuslt.add(mobileAdvertDataByHourDto);
            });
            return reuslt;
        } catch (TuiaCoreException e) {
            logger.error("RemoteMobileAdvertStaticsServiceImpl.selectDataByHour error req={},e={}",dto,e);
            return Collections.emptyList();
        }
    }
}
