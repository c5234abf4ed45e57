/*
 * Declares a remote client interface, marked with the AdvancedFeignClient annotation, for reading
 * statistics rows grouped by a single dimension. Its methods fall into an advert group and a trade
 * group, and each group covers app, hour, province, phone, platform and order. The interface holds
 * no state and has no method bodies, so each call stands alone and no call order is required.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.CVRDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertAppDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertHourDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertOrderDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertPhoneDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertPlatformDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.AdvertProvinceDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradeAppDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradeHourDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradeOrderDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradePhoneDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradePlatformDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.cvr.TradeProvinceDataDto;

import java.util.List;

/**
 * Every statistics method takes the same CVRDataQueryDto type, so one query object can be passed
 * to both the advert and the trade method for a dimension. getAppIdsByAdvertIds is the one
 * exception: it takes a list of advert ids and returns bare Long ids rather than row DTOs.
 */
@AdvancedFeignClient
public interface RemoteIntellectualStrategyService {

    //广告相关接口
    //查询app维度数据
    List<AdvertAppDataDto> getAdvertAppData(CVRDataQueryDto dto);

    //查询app维度数据
    List<AdvertAppDataDto> getSummaryAdvertAppDataByDate(CVRDataQueryDto dto);

    //查询appIds数据by advertId
    List<Long> getAppIdsByAdvertIds(List<Long> advertIds);

    //查询时间维度数据
    List<AdvertHourDataDto> getAdvertHourData(CVRDataQueryDto dto);

    //查询省维度数据
    List<AdvertProvinceDataDto> getAdvertProvinceData(CVRDataQueryDto dto);

    //查询手机维度数据
    List<AdvertPhoneDataDto> getAdvertPhoneData(CVRDataQueryDto dto);

    //查询平台维度数据
    List<AdvertPlatformDataDto> getAdvertPlatformData(CVRDataQueryDto dto);

    //查询订单维度数据
    List<AdvertOrderDataDto> getAdvertOrderData(CVRDataQueryDto dto);

    //查询app维度数据
    List<TradeAppDataDto> getTradeAppData(CVRDataQueryDto dto);

    //查询时间维度数据
    List<TradeHourDataDto> getTradeHourData(CVRDataQueryDto dto);

    //查询省维度数据
    List<TradeProvinceDataDto> getTradeProvinceData(CVRDataQueryDto dto);

    //查询手机维度数据
    List<TradePhoneDataDto> getTradePhoneData(CVRDataQueryDto dto);

    //查询平台维度数据
    List<TradePlatformDataDto> getTradePlatformData(CVRDataQueryDto dto);

    //查询订单维度数据
    List<TradeOrderDataDto> getTradeOrderData(CVRDataQueryDto dto);

}
