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

/**
 * Orientation-package operations for adverts. Most methods declare TuiaCoreException.
 * canBeOpenAdvertSupportCheck declares BizException instead, so callers must handle both types.
 */
public interface AdvertOrientPackageBO extends AdvertPotentionalCommonBO {
  
    /**
     * 获取广告定向包信息
     * @param advertId 广告id
     * @param cache 是否从缓存中获取
     * @return
     * @throws TuiaCoreException 
     */
  List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId, Boolean cache) throws TuiaCoreException;
  
  /**
   * 获取迷你广告的定向包
   * @param advertId
   * @return
   * @throws TuiaCoreException
   */
  List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId) throws TuiaCoreException;
  /**
   * 定向信息介入，可以支持应用列表 --- 应用商店 --
   * @param advId
   * @return
   */
  List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advId);
  /**
   * 新增广告定向包表
   * @param advertOrientationPackageDto 新增对象
   * @throws TuiaCoreException 
   */
  Long addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;
  
  /**
   *  编辑定向包
   *  @param  advertOrientationPackageDto 编辑对应
   *  @param reqAppSlotDtoList app和 slot 关系列表
   *  
   * @throws TuiaCoreException 
   */
  boolean updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto, List<ReqAppSlotDto> reqAppSlotDtoList) throws TuiaCoreException;

  /**
   * 检测一个app为限流app的时候，是否可以删除，如果可以则返回删除之后的
   * @param advId
   * @param appId
   * @return
   */
  Boolean isDeleteLimitFlowApp(Long advId, Long appId);
  
  
  /**
   * ---->专用方法
   * 定向包app时间熔断
   * @param fusingOrientPackageMsgList
   */
  void fusingOrientPackage(List<FusingOrientPackageMsg>  fusingOrientPackageMsgList);
  
  
    /**
     * 获取当前广告 支持的有效媒体列表
     * @param advId
     * @return
     */
  List<Long> getSupportGoodAppIdsFromCache(Long advId);
    
    /**
     * 刷入cache 信息
     */
  void refreshAppCache();

  /**
   * 判断该广告是否可以投放到该媒体
   * @param advertId  广告id
   * @param appId 媒体id
   * @return Boolean true --- 可以  false 不可以
   * @throws BizException 
   */
  Boolean canBeOpenAdvertSupportCheck(Long advertId, Long appId) throws BizException;

  /**
   * The result is a boxed Long, so callers must allow for null.
   */
  Long getNewTradeSupportLaunchLimit(Long appId);

  /**
   * Same signature as AdvertPotentionalCommonBO.getNewTradeByAdvertIds. A class implementing both
   * interfaces satisfies them with one method.
   */
  List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds);

  /**
   * （移动端）获取投放应用列表
   */
  List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto param);

  /**
   * （移动端）获取限价应用列表
   * @param param
   * @return
   */
  List<AdvertLimitDto> mobileLimitAppList(MobileAppDto param);

  /**
   * （移动端）绑定投放应用
   * @param mobileAppDto
   */
  void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto) throws TuiaCoreException;

  /**
   * （移动端）绑定限价应用
   * @param mobileLimitAppDto
   */
  void mobileUpdateBindLimitApp(MobileLimitAppDto mobileLimitAppDto) throws TuiaCoreException;

}
