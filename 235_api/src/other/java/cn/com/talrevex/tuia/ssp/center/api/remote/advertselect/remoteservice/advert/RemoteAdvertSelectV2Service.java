/*
 * Declares the remote contract for advert selection along the material dimension. Each report
 * method takes a change request or a list of ids and returns a boolean. The slot configuration
 * lookups are keyed either by advert or by slot. Both visibility checks pair an advert request
 * with a single slot id, while the shield status query covers several adverts at once. The methods
 * between the two divider comments form a separate group that return booleans, a set of strings or
 * nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertInSlotsShieldStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.params.advertselect.AdvertInSlotsShieldStatusQuery;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelected4AdRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelectedRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertMaterialBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertPassReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertTagChangeReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.MaterialTagChangeReq;

import java.util.List;
import java.util.Set;

/**
 * 素材选择维度的service
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 上报流量包推广计划选定(不包含新建、更新)
     * @param req
     * @return
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq req);

    /**
     * 上报流量包推广计划删除
     * @param advertId
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertId);

    /**
     * 上报流量包新推广计划
     * @param req
     * @return
     */
    boolean reportNewAdvert(AdvertBaseReq req);

    /**
     * 上报流量包推广计划更新
     * @param req
     * @return
     */
    boolean reportAdvertMaterialChange(AdvertMaterialBaseReq req);

    /**
     * 上报流量包推广计划过审
     * @param req
     * @return
     */
    boolean reportAdvertPass(AdvertPassReq req);

    /**
     * 上报流量包素材标签变动
     * @param req
     * @return
     */
    boolean reportMaterialTagChange(MaterialTagChangeReq req);

    /**
     * 上报流量包素材删除
     * @param materialId
     * @return
     */
    boolean reportMaterialDelete(List<Long> materialId);

    /**
     * 获取slot的配置，流量包推广计划的排序因子，用于调试问题
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long advertId);

    /**
     * Counterpart of getSlotConfig that takes a slot id instead of an advert id and returns the
     * ad-side response type.
     */
    AdvertAndTagSelected4AdRsp getSlotConfig4Ad(Long slotId);


    /**
     * 校验流量包推广计划是否在指定流量包可以投放
     * @param advertReq
     * @param slotId
     * @return
     */
    boolean checkAdvertVisibleByShield(AdvertBaseReq advertReq, Long slotId);

    /**
     * 校验流量包推广计划是否在指定流量包可以投放
     * @param advertReq
     * @param slotId
     * @return
     */
    boolean checkAdvertVisible(AdvertBaseReq advertReq, Long slotId);

    /**
     * 查询当前推广计划集合都在流量包组合和屏蔽状态
     * @param query
     * @return
     */
    List<AdvertInSlotsShieldStatusDto> queryAdvertInSlotsShieldStatus(AdvertInSlotsShieldStatusQuery query);

    //===============================测试方法================================

    boolean initData();

    boolean initVisibleTags();

    boolean testClearAllMaterial();

    /**
     * Returns a Set, so a tag shared by several materials appears only once.
     */
    Set<String> testGetAllMaterialTags();

    /**
     * Returns void, so the caller gets no success flag for refreshing the given slot ids.
     */
    void refreshCache(List<Long> slotIds);

    /**
     * Takes the same slot id list as refreshCache but reports a boolean result.
     */
    boolean testSendMessage(List<Long> slotIds);

    boolean initSyncPages();
    //===============================测试方法================================
}
