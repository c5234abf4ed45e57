/*
 * Declares a remote contract, keyed by advert id, for initialising a red packet page, adding
 * claimed reward money, and checking growth.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.tuia.activity.center.api.dto.RedPacketForestDto;

public interface ReomteRedPacketService {
    /**
     * 红包页面初始化
     */
    RedPacketForestDto initialise(Long advertId);

    /**
     * 领取红包
     */
    Boolean addRewardMoney(Long advertId, Float rewardMoney);
    /**
     * 是否生长
     */
    Boolean isGrow(Long advertId);

}
