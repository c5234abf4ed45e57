/*
 * Declares a remote contract for pushing advert events: tag changes, deletion of a batch of advert
 * ids, new adverts and material or audit-state changes each return a boolean, while getSlotConfig
 * reads back the rules set on one slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelectedRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertTagChangeReq;

import java.util.List;

/**
 * Both the new-advert push and the material-change push take AdvertBaseReq, so one request type
 * serves two different events.
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 广告被打上新策略标签的订阅推送
     * @param tagChangeReq
     * @return
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq tagChangeReq);

    /**
     * 广告被删除的订阅推送
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIds);

    /**
     * 新建广告的订阅推送
     * @param adReq
     * @return
     */
    boolean reportNewAdvert(AdvertBaseReq adReq);

    /**
     * 投放中的素材更新 素材审核结果改变广告审核状态推送
     * @param adReq
     * @return
     */
    boolean reportAdvertMaterialChange(AdvertBaseReq adReq);

    /**
     * 拿到广告位上配置的规则
     * @return
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long slotId);

}
