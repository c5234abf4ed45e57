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
 * 广告选择系统定义
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 广告可见性标签修改
     *
     * @param tagChangeReq
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq tagChangeReq);

    /**
     * 广告数据删除
     *
     * @param advertIds
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIds);

    /**
     * 广告新增事件
     *
     * @param baseInfo
     * @return
     */
    boolean reportNewAdvert(AdvertBaseReq baseInfo);

    /**
     * 广告素材发生改变
     *
     * @param advertChangeReq
     * @return
     */
    boolean reportAdvertMaterialChange(AdvertMaterialBaseReq advertChangeReq);

    /**
     * 广告审核通过
     *
     * @param passReq
     * @return
     */
    boolean reportAdvertPass(AdvertPassReq passReq);

    /**
     * 素材标签变更事件
     *
     * @param passReq
     * @return
     */
    boolean reportMaterialTagChange(MaterialTagChangeReq passReq);

    /**
     * 素材删除事件
     *
     * @param materialIds
     * @return
     */
    boolean reportMaterialDelete(List<Long> materialIds);

    /**
     * 广告位配置获取
     *
     * @param slotId
     * @return
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long slotId);

    /**
     * The slot's selection rules, in the form the engine reads.
     */
    AdvertAndTagSelected4AdRsp getSlotConfig4Ad(Long slotId);

    /**
     * 是否可见(广告位屏蔽与非屏蔽)
     *
     * @param advertBaseReq
     * @return
     */
    boolean checkAdvertVisibleByShield(AdvertBaseReq advertBaseReq, Long slotId);

    /**
     * 是否可见(非广告位屏蔽)
     *
     * @param advertBaseReq
     * @return
     */
    boolean checkAdvertVisible(AdvertBaseReq advertBaseReq, Long slotId);

    /**
     * 查询广告在各个广告位内的屏蔽状态
     * @param messageBase
     * @return
     */
    List<AdvertInSlotsShieldStatusDto> queryAdvertInSlotsShieldStatus(AdvertInSlotsShieldStatusQuery messageBase);

    /**
     * 【测试】初始化数据
     *
     * @return
     */
    boolean initData();

    /**
     * 【测试】初始化可见性标签
     *
     * @return
     */
    boolean initVisibleTags();

    /**
     * 【测试】清空素材标签
     *
     * @return
     */
    boolean testClearAllMaterial();

    /**
     * 【测试】查询当前素材的标签库
     *
     * @return
     */
    Set<String> testGetAllMaterialTags();

}
