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
 * Feign client through which advert, material and tag changes are reported and slot visibility is
 * read. Each report method returns whether the change succeeded.
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 广告标签修改
     * @param req
     * @return 是否修改成功
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq req);

    /**
     * 广告删除通知
     * @param advertBaseReq
     * @return 是否修改成功
     */
    boolean reportAdvertDelete(List<Long> advertBaseReq);

    /**
     * 新广告通知
     * @param advertBaseReq
     * @return 是否修改成功
     */
    boolean reportNewAdvert(AdvertBaseReq advertBaseReq);

    /**
     * 广告物料更新修改
     * @param req
     * @return 是否修改成功
     */
    boolean reportAdvertMaterialChange(AdvertMaterialBaseReq req);


    /**
     * 广告审核通过通知
     * @param req
     * @return 是否修改成功
     */
    public boolean reportAdvertPass(AdvertPassReq req);

    /**
     * 物料标签修改
     * @param req
     * @return 是否修改成功
     */
    boolean reportMaterialTagChange(MaterialTagChangeReq req);

    /**
     * 物料删除通知
     * @param advertBaseReq
     * @return 是否修改成功
     */
    boolean reportMaterialDelete(List<Long> advertBaseReq);

    /**
     * Returns AdvertAndTagSelectedRsp for the slot. getSlotConfig4Ad below returns the form that
     * also carries the audited advert-material pairs.
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long slotId);

    /**
     * 返回广告位的标签及广告选择配置
     * @param slotId
     * @return
     */
    AdvertAndTagSelected4AdRsp getSlotConfig4Ad(Long slotId);

    /**
     * 广告是否在屏蔽广告列表
     *  @param req
     *  @param slotId 机会位ID
     */
    boolean checkAdvertVisibleByShield(AdvertBaseReq req, Long slotId);

    /**
     * 广告是否是可见的
     * @param req
     * @return 是否可见
     */
    boolean checkAdvertVisible(AdvertBaseReq req, Long slotId);

    /**
     * Batch form of the visibility check. One query covers an advert's shield status across
     * several slots, so there is no need for one remote call per slot.
     */
    List<AdvertInSlotsShieldStatusDto> queryAdvertInSlotsShieldStatus(AdvertInSlotsShieldStatusQuery query);

    /**
     * Takes no arguments, so it acts on all data rather than on one advert or slot.
     */
    boolean initData();

    /**
     * 人工维护所有媒体标签配置
     * @return
     */
    boolean initVisibleTags();

    /**
     * 测试专属
     * 清除所有已经维护的物料
     * @return
     */
    boolean testClearAllMaterial();

    /**
     * 测试专属
     * 获取所有已经维护好的物料标签
     * @return
     */
    Set<String> testGetAllMaterialTags();

}
