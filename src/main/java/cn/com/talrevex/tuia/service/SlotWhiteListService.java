package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;

import java.util.List;

public interface SlotWhiteListService {

    /**
     * This overload takes only the slot id; the three-argument form also takes media type and id.
     */
    List<Long> selectList(Long slotId) throws TuiaException;

    /**
     * 获取有效的白名单广告ID
     * @param mediaType
     * @param mediaId
     * @param slotId
     * @return
     * @throws TuiaException
     */
    List<Long> selectList(String mediaType, Long mediaId, Long slotId) throws TuiaException;

    /**
     * 判断是否开启开关
     * @param id
     * @return
     */
    SlotListStatusDto isOpenSwitch(Long id);

    /**
     * 查询媒体白名单广告列表（缓存）
     * @param mediaId
     * @return
     */
    List<MediaAdvertWhiteDO> queryMediaAdvertList(Long mediaId);

    /**
     * The account-level counterpart of queryMediaAdvertList, keyed by the same media id.
     */
    List<MediaAccountWhiteDO> queryMediaAccountList(Long mediaId);

    /**
     * Updates the media lists; the open switch is updated separately by updateMediaOpenStatus.
     */
    void updateMediaList(Long mediaId);

    /**
     * 更新媒体白名单开关状态
     * @param mediaId
     */
    void updateMediaOpenStatus(Long mediaId);
}
