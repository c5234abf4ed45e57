package cn.com.talrevex.tuia.adx.meituan;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.AdxLoadAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SimpleAppAdvertDto.SimpleMeituanAdvertDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 美团联盟 ADX 相关接口
 *
 */
public interface MeituanAdxService {

    /**
     * 记录发起
     */
    void recordLaunch(ObtainAdvertReq req, ObtainAdvertRsp rsp,
                             List<SimpleMeituanAdvertDto> meituanAdverts, FilterResult filterResult,
                             AdxLoadAdvertDto adxLoadAdvert, BigDecimal price,
                             List<AdvertOrderDO> advertOrders, boolean isAd);

    /**
     * 重新记录log
     *
     * @param logReq
     */
    boolean reLog(AdxLogReq logReq);

    /**
     * 数据写入Hbase与Redis
     */
    boolean insertOrderToHbaseAndRedis(Long time, List<AdvertOrderDO> orders);

}
