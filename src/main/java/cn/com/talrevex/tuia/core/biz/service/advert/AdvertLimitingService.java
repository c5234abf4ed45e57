package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * @Description:广告限流
 */
public interface AdvertLimitingService {


    /**
     * 更新广告限制
     * @param  advertLimitDto  广告限流dto
     */
    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto) throws TuiaCoreException;


    /**
     * 批量插入广告限制
     * @param  advertLimitDtos 广告限制dtos
     */
    boolean batchInsert(List<AdvertLimitDto> advertLimitDtos);


    /**
     * 根据媒体获取广告限制
     * @param  appId        媒体id
     * @param  advertIds    广告id集合
     * @param  areasId
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long appId, List<Long> advertIds, Long areasId) throws TuiaCoreException;


    /**
    *  根据定向包获取
    * @param orientPkgId
    * @param  areaIds  地区集合
    */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientPkgId,List<Long> areaIds);

    /**
     * 根据定向包删除广告流量限制
     * @param orientPkgId
     * @param operatorId
     * @return
     */
    int deleteByOrientPkgId(Long orientPkgId,Long operatorId) throws TuiaCoreException;

    /**
     * 修改广告流量限制信息
     * @param advertId
     * @param operatorId
     * @param orientPkgId
     * @param advertLimitDtos
     * @param slotIds
     * @param appIds
     */
    void updateAdvertLimit(Long advertId, Long operatorId, Long orientPkgId, List<AdvertLimitDto> advertLimitDtos, List<ReqAppSlotDto> slotIds, List<Long> appIds) throws TuiaCoreException;

    /**
     * 查询所有需要限制的应用计数
     * @param advertId
     * @return
     */
    List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId);

    /**
     * 判断流量限制是否生效
     * @param advertLimitDto
     * @return
     */
    boolean isLimitEnable(AdvertLimitDto advertLimitDto);

    /**
     * Returns limits of one advert filtered by orientation package ids and app ids. orientPkgId is
     * a list here, unlike the single id taken by selectAdvertLimitByOrientPkgId and
     * deleteByOrientPkgId.
     */
    List<AdvertLimitDto> getAdvertLimitListByAppIds(Long advertId, List<Long> orientPkgId, List<Long> appIds);

    /**
     * 查询所有限流的应用Id
     * @param advertId
     * @return
     */
    List<Long> selectAdvertLimitAppIds(Long advertId);

    /**
     * 通过媒体ID获取定向包ID
     * @param advertId
     * @param appId
     * @return
     */
    List<Long> selectOrientationLimitPackageId(Long advertId, Long appId);

    boolean isBindOrientPkgAndApp(Long advertId, Long orientPkgId, Long appId);
}
