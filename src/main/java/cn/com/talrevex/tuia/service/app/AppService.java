package cn.com.talrevex.tuia.service.app;

import java.util.List;
import java.util.Map;

public interface AppService {
    /**
     * 批量获取广告位屏蔽状态
     *
     * @param slotIds
     * @param advertId
     * @return 广告位id到屏蔽状态的映射
     */
    Map<Long, Integer> getSlotShieldStatus(List<Long> slotIds, Long advertId);
}
