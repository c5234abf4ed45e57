package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;

import java.util.List;

/**
 * @ClassName SlotWhiteListService
 * @Description 广告主白名单服务
 **/
public interface SlotWhiteListService {

    /**
     * 查询流量包流量分发开关
     * @param slotId 流量包ID
     * @return
     */
    SlotListStatusDto isOpenSwitch(Long slotId);

    /**
     * 分发到广告的白名单账户
     * @param mediaId 媒体ID
     * @return
     */
    List<MediaAdvertWhiteDO> queryMediaAdvertList(Long mediaId);

    /**
     * 投放到广告的白名单账户
     * @param mediaId 媒体ID
     * @return
     */
    List<MediaAccountWhiteDO> queryMediaAccountList(Long mediaId);

    /**
     * 更新媒体白名单状态缓存
     * @param mediaAccountId 媒体账户ID
     */
    void updateMediaList(Long mediaAccountId);

    /**
     * 更新媒体是否开启白名单缓存
     * @param mediaAccountId 媒体账户ID
     */
    void updateMediaOpenStatus(Long mediaAccountId);

}
