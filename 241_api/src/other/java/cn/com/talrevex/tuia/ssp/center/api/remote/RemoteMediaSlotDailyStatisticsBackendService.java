/*
 * Remote contract returning a list of MeidaActivitySlotStatisticsDto for a list of ids in one
 * call.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaSlotDailyStatisticsBackendService {
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDataYestday(List<Long> ids);
}
