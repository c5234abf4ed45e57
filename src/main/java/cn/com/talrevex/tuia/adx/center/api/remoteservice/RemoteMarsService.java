/*
 * Remote contract for a user record keyed by openId. The lookup also takes consumerId, and four
 * void calls report the audit, share, share-reward and upgrade steps for that openId without
 * returning any status.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.MarsUserDto;

@AdvancedFeignClient
public interface RemoteMarsService {

    /**
     * 查询mars用户信息
     */
    MarsUserDto selectUser(String openId, Long consumerId);

    /**
     * 数人审核通过
     */
    void audit(String openId);

    /**
     * 数人-分享
     */
    void share(String openId);

    /**
     * 数人-分享成功
     */
    void shareReward(String openId);

    /**
     * 数人-提交成功
     */
    void upgradeReward(String openId);

}
