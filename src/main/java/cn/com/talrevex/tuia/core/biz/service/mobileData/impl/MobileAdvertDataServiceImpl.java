/*
 * Builds mobile advert data from the statistics rows that DwAdverTimesDAO returns for the given
 * advert ids. It produces one MobileAdvertDataDto per row, in the DAO's order.
 */
package cn.com.talrevex.tuia.core.biz.service.mobileData.impl;

import cn.com.talrevex.tuia.core.api.dto.req.mobileData.MobileAdvertDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.service.mobileData.MobileAdvertDataService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileAdvertDataServiceImpl implements MobileAdvertDataService {
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Override
    public List<MobileAdvertDataDto> selectAdvertDataByIds(List<Long> advertIds) {
        List<AdvertStatisticsData> advertStatisticsData = dwAdverTimesDAO.selectAdvertDataByIds(advertIds);
        // No rows, or a null result, yields an immutable empty list, so callers must not add to
        // it.
        if (CollectionUtils.isEmpty(advertStatisticsData)) {
            return Collections.emptyList();
        }
        // Sized to the row count, since exactly one DTO is added per row.
        List<MobileAdvertDataDto> reuslt = Lists.newArrayListWithCapacity(advertStatisticsData.size());
        advertStatisticsData.forEach(data -> {
            MobileAdvertDataDto dto = new MobileAdvertDataDto();
            dto.setAdvertId(data.getAdvertId());
            // Today's consumption is filled from the row's consumeTotal. That same total is
            // divided by effect PV through DataTool to give the per-effect cost.
            dto.setTodayConsum(data.getConsumeTotal());
            dto.setEffectCost(DataTool.divideDoubleValue(data.getConsumeTotal(), data.getEffectPv()));
            reuslt.add(dto);
        });

        return reuslt;
    }
}
