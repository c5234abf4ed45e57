/*
 * Remote client contract with one argument-free lookup, selectAlipayPrize, which returns the
 * Alipay prize configuration.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiPrizeManageDto;

@AdvancedFeignClient
public interface RemotePrizeManageService {

    /**
     * 查询支付宝奖品配置
     * @return
     */
    public YoutuiPrizeManageDto selectAlipayPrize();
}
