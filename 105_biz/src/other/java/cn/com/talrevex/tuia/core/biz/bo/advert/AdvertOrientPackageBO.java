package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Operations on an advert's orientation packages: lookup, add, update with its slot list, the
 * smart strategy switch and smart package generation. Ids, status values and results are boxed
 * types, so null is a possible argument and return value. Callers should not unbox results without
 * checking.
 */
public interface AdvertOrientPackageBO {

    /**
     * 查找广告的流量包
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException;
    /**
     * 新增流量包
     * @param advertOrientationPackage
     * @return 流量包ID
     * @throws TuiaCoreException
     */
    Long addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackage) throws TuiaCoreException;

    /**
     * 更新流量包
     * @param advertOrientationPackage
     * @param listSlot
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackage
       ,List<ReqAppSlotDto> listSlot) throws TuiaCoreException;
    /**
     * 根据广告ID 流量包状态查询流量包ID
     * @param advertId
     * @param status
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageList(Long advertId, Integer status) throws TuiaCoreException;

    /**
     * 智能定投开关
     * @param smartStatus
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    Boolean updateSmartStrategyStatus(Integer smartStatus, Long advertId) throws TuiaCoreException;

    /**
     * 生成默认智能定投的流量包
     * @param dtoList
     * @return
     */
    Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> dtoList);

    /**
     * 判断该条广告的smartId是否和appId对应，是的话不能删除
     * @param appId
     * @param smartId
     * @return
     */
    Boolean isDeleteLimitFlowApp(Long appId, Long smartId);
}
