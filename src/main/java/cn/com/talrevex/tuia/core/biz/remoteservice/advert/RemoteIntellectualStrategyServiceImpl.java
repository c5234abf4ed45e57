/*
 * Serves CVR statistics to remote callers. Advert-level data comes from AdvertCVRDataService and
 * trade-level data from TradeCVRDataService. Nearly every method follows the same path: the
 * CVRDataQueryDto is translated into a CVRDataQuery, the matching service method runs, and its
 * list is translated into the DTO type for that breakdown (app, hour, province, phone, platform or
 * order). Unlike the other remote services here, this class has no try/catch and returns plain
 * lists, so any exception from translation or the services reaches the caller directly.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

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
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteIntellectualStrategyService;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertCVRDataService;
import cn.com.talrevex.tuia.core.biz.service.data.TradeCVRDataService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteIntellectualStrategyServiceImpl implements RemoteIntellectualStrategyService {

    /**
     * Source of the trade-level breakdowns, queried with the same CVRDataQuery type as the advert
     * service.
     */
    @Resource
    private TradeCVRDataService tradeCVRDataService;
    /**
     * Source of the advert-level breakdowns, the summary-by-date data and the app-id lookup.
     */
    @Resource
    private AdvertCVRDataService advertCVRDataService;

    @Override
    public List<AdvertAppDataDto> getAdvertAppData(CVRDataQueryDto queryDto) {
        // Translation runs in two steps: the query DTO becomes a CVRDataQuery for the service,
        // then each returned element is mapped into AdvertAppDataDto. Every method below repeats
        // this pattern except getAppIdsByAdvertIds.
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getAppData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertAppDataDto.class
        );
    }

    @Override
    public List<AdvertAppDataDto> getSummaryAdvertAppDataByDate(CVRDataQueryDto queryDto) {
        // Returns the same AdvertAppDataDto element type as getAdvertAppData, but fills it from
        // the service's summary-by-date query. The two calls differ only in which service method
        // runs.
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getSummaryAdvertAppDataByDate(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertAppDataDto.class
        );
    }

    @Override
    public List<Long> getAppIdsByAdvertIds(List<Long> advertIds) {
        // The only method with no translation: the advert id list goes to the service as given,
        // and its Long list comes back unchanged.
        return advertCVRDataService.getAppIdsByAdvertIds(advertIds);
    }

    @Override
    public List<AdvertHourDataDto> getAdvertHourData(CVRDataQueryDto queryDto) {
        // The hour, province, phone, platform and order methods differ only in the service method
        // called and the target DTO class. A new breakdown therefore needs a service method and a
        // matching DTO.
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getHourData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertHourDataDto.class
        );
    }

    @Override
    public List<AdvertProvinceDataDto> getAdvertProvinceData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getProvinceData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertProvinceDataDto.class
        );
    }

    @Override
    public List<AdvertPhoneDataDto> getAdvertPhoneData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getPhoneData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertPhoneDataDto.class
        );
    }

    @Override
    public List<AdvertPlatformDataDto> getAdvertPlatformData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getPlatformData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertPlatformDataDto.class
        );
    }

    @Override
    public List<AdvertOrderDataDto> getAdvertOrderData(CVRDataQueryDto queryDto) {
        // Last advert-level breakdown; it follows the same translate, call, translate path as the
        // methods above.
        return BeanTranslateUtil.translateListObject(
                advertCVRDataService.getOrderData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                AdvertOrderDataDto.class
        );
    }

    @Override
    public List<TradeAppDataDto> getTradeAppData(CVRDataQueryDto queryDto) {
        // The trade methods mirror the advert ones but call TradeCVRDataService and map into the
        // Trade DTO types. There is no trade counterpart of the summary-by-date or app-id methods.
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getAppData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradeAppDataDto.class
        );
    }

    @Override
    public List<TradeHourDataDto> getTradeHourData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getHourData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradeHourDataDto.class
        );
    }

    @Override
    public List<TradeProvinceDataDto> getTradeProvinceData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getProvinceData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradeProvinceDataDto.class
        );
    }

    @Override
    public List<TradePhoneDataDto> getTradePhoneData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getPhoneData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradePhoneDataDto.class
        );
    }

    @Override
    public List<TradePlatformDataDto> getTradePlatformData(CVRDataQueryDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getPlatformData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradePlatformDataDto.class
        );
    }

    @Override
    public List<TradeOrderDataDto> getTradeOrderData(CVRDataQueryDto queryDto) {
        // Like every method in this class it catches nothing, so a translation or service
        // exception propagates to the remote caller.
        return BeanTranslateUtil.translateListObject(
                tradeCVRDataService.getOrderData(BeanTranslateUtil.translateObject(queryDto, CVRDataQuery.class)),
                TradeOrderDataDto.class
        );
    }
}
