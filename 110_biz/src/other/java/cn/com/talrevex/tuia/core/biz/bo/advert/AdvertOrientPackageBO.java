/*
 * Declares orientation package operations for adverts: reading, adding and updating packages with
 * their flow-limited apps, removing a limited app, fusing packages from messages, caching which
 * apps support good-item delivery, checking whether an advert may be opened under a new good-item
 * package, and mobile-side listing and binding of target and limit apps. Its
 * getNewTradeByAdvertIds feeds AppPackageCommonBO, which keeps only adverts whose new trade
 * matches a trade-recommended package's trade.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingOrientPackageMsg;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageBO {

    /**
     * 获取指定广告的包配置
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException;

    /**
     * 获取广告投放达多应用
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * 添加广告定向应用包
     */
    Long addAvertOrientationPackage(AdvertOrientationPackageDto adOrientPackageDto) throws TuiaCoreException;

    /**
     * 更新广告定向包详情
     *
     * @param orientationPackageDto 定向包基础信息包含id
     * @param appSlotDtos           对应限制流量的应用包，应该与orientationPackage一一对应
     */
    boolean updateAdvertOrientPackage(AdvertOrientationPackageDto orientationPackageDto, List<ReqAppSlotDto> appSlotDtos) throws TuiaCoreException;

    /**
     * 将限制流量的app从应用包中剔除
     *
     * @param advertId 广告id
     * @param appId    应用id
     * @return 是否成功
     */
    Boolean isDeleteLimitFlowApp(Long advertId, Long appId);

    /**
     * 定向p包熔断
     *
     * @param list FusingOrientPackageMsg集合
     */
    void fusingOrientPackage(List<FusingOrientPackageMsg> list);

    /**
     * 从缓存中获取好物支持投放的APP
     */
    List<Long> getSupportGoodAppIdsFromCache(Long advertId);

    /**
     * 刷新app支持投放好物缓存
     */
    void refreshAppCache();

    /**
     * 新好物包下是否允许该广告开启
     */
    Boolean canBeOpenAdvertSupportCheck(Long advertId, Long orientationPackageId) throws BizException;

    /**
     * 获取新好物包支持的转入平台
     */
    Long getNewTradeSupportLaunchLimit(Long orientationPackageId);

    /**
     * Maps advert ids to AdvertNewTradeDO rows; AppPackageCommonBO passes every id from
     * selectNotAbateAdvertIds, reads getAdvertId and getNewTrade, and treats a null or empty
     * result as no matching adverts.
     */
    List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> oldAdvertIds);

    /**
     * Mobile-side counterparts: the two list methods read target and limit apps from a
     * MobileAppDto, and the two update methods rebind them, the limit one taking a
     * MobileLimitAppDto.
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto mobileAppDto);
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto mobileAppDto);
    void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto) throws TuiaCoreException;
    void mobileUpdateBindLimitApp(MobileLimitAppDto mobileLimitAppDto) throws TuiaCoreException;
}
