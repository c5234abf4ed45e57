/*
 * Declares the order-custom advert operations: a switch check for each request, a config lookup by
 * slot id and order count, and a cache refresh for one orientation id, which
 * RefreshOrderCustomCacheMsgHandler triggers from queue messages.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.OrderCustomAdvertDO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

public interface OrderCustomAdvertService {

    /**
     * Description 判断开关是否打开
     */
    boolean isSwitchOpen(ObtainAdvertReq req);

    /**
     * Description 获取优先投放广告配置
     */
    OrderCustomAdvertDO getConfigBySlotIdAndOrderCount(Long slotId, Integer orderCount);

    /**
     * Description 刷新广告配置缓存
     */
    void refreshCache(Long orientationId);
}
