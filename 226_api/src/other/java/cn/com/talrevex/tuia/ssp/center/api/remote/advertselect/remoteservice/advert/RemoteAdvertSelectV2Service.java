package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelectedRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertTagChangeReq;

import java.util.List;

/**
 * Change notifications sent to ad selection, plus two visibility checks. Every report method
 * returns boolean, so callers should check the result. The visibility checks take skylabMediaId as
 * a separate argument, and their docs also require mediaId in AdvertBaseReq. Per those docs, only
 * the advert id is otherwise needed.
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 广告标签变动通知(列表变动通知) -- 适用于更新
     * @param advertTagChangeReq 改动的域 type: {广告自身 -- create=注册广告 update=修改广告  mapping.create=创建广告与标签映射 mapping.update=更新广告与标签映射 config.build=广告流量设置}
     * @return
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq advertTagChangeReq);

    /**
     * 广告删除通知
     * @param advertIds 删除的广告id
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIds);

    /**
     * 新创建广告通知
     * @param advertBaseReq 创建的广告信息
     * @return
     */
    boolean reportNewAdvert(AdvertBaseReq advertBaseReq);

    /**
     * 广告素材变动通知
     * @param advertBaseReq  素材变动的广告信息,同步素材失败时，需要传参微创意视频
     * @return
     */
    boolean reportAdvertMaterialChange(AdvertBaseReq advertBaseReq);

    /**
     * 获取广告配比组建配比
     * @param advertId 广告id
     * @return
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long advertId);

    /**
     * 判断广告在流量设置是可见
     * @param advertReq mediaId 需要传入，其余只需要传入广告id，其他信息可为空
     * @return true = 可见/不屏蔽  false=不可见/屏蔽
     */
    boolean checkAdvertVisibleByShield(AdvertBaseReq advertReq, Long skylabMediaId);

    /**
     * 判断广告在在标签管理-广告可见用例是可见
     * @param advertReq mediaId 需要传入，其余只需要传入广告id，其他信息可为空
     * @return true = 可见  false=不可见
     */
    boolean checkAdvertVisible(AdvertBaseReq advertReq, Long skylabMediaId);

}
