/*
 * Returns MaterialCtrDto click-rate lists keyed either by media app, activity and type or by a
 * slot id alone, and changes an item's content status by id, all wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCtrDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMaterialSpecificationService {

    /**
     * 获取广告位下的moreShow itemContent 的点击率
     * @param mediaAppId
     * @param activityId
     * @param type
     * @return
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotActivity(Long mediaAppId, Long activityId, Integer type);

    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);

    DubboResult<Boolean> changeMsItemContentStatus(Long id);

}
