/*
 * Remote contract listing configuration history entries as SlotConfigHistoryDto for a single Long
 * id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigHistoryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteSlotConfigHistoryService {

    DubboResult<List<SlotConfigHistoryDto>> selectSlotConfigListByAppId(Long slotId);
}
