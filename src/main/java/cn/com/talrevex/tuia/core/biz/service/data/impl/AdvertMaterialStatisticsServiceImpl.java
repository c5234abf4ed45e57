/*
 * Answers advert material metric queries from a daily statistics DAO. Both methods turn the API
 * request into an AdvertMaterialStatisticsEntity with BeanUtils.copy, so the count and the row
 * query are driven by a filter built the same way from the same request. Result rows are copied
 * into response objects, and the average price is filled in from the billing price.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertMaterialStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertMaterialStatisticsEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialStatisticsDO;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertMaterialStatisticsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 素材指标 srv
 **/
@Service
public class AdvertMaterialStatisticsServiceImpl implements AdvertMaterialStatisticsService{

    /**
     * The only dependency; the class keeps no other state between calls.
     */
    @Autowired
    private DwAdvertMaterialStatisticsDayDAO advertMaterialStatisticsDayDAO;

    /**
     * Returns the DAO's count for the filter copied from the request, with no post-processing.
     */
    @Override
    public int countAdvertMaterialData(GetAdvertMaterialStatisticsReq getAdvertMaterialStatisticsReq) throws TuiaCoreException {
        return advertMaterialStatisticsDayDAO.countAdvertMaterialData(BeanUtils.copy(getAdvertMaterialStatisticsReq,AdvertMaterialStatisticsEntity.class));
    }

    @Override
    public List<AdvertMaterialStatisticsRsp> selectAdvertMaterialData(GetAdvertMaterialStatisticsReq getAdvertMaterialStatisticsReq) throws TuiaCoreException {
        List<AdvertMaterialStatisticsDO> list = advertMaterialStatisticsDayDAO.selectAdvertMaterialData(BeanUtils.copy(getAdvertMaterialStatisticsReq,AdvertMaterialStatisticsEntity.class));

        // Each DO is copied into a response object, then adjusted individually, so the list keeps
        // the DAO's row order.
        List<AdvertMaterialStatisticsRsp> rspList = list.stream().map(advertMaterialStatisticsDO -> {
            AdvertMaterialStatisticsRsp rspDto = BeanUtils.copy(advertMaterialStatisticsDO,AdvertMaterialStatisticsRsp.class);

            // When billingPrice is null, averagePrice is left as BeanUtils.copy set it rather than
            // being forced to a value.
            if (advertMaterialStatisticsDO.getBillingPrice() != null ) {
                // averagePrice takes only the int value of billingPrice; for a fractional type,
                // 12.9 would become 12.
                rspDto.setAveragePrice(advertMaterialStatisticsDO.getBillingPrice().intValue());
            }
            return rspDto;
        }).collect(Collectors.toList());
        return rspList;
    }

}
