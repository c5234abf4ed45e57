/*
 * Declares a remote client interface whose only call returns the list of invite rewards linked to
 * a given device id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRewardDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteInviteRewardService {
    /**
     * 根据用户ID, 查询设备关联的用户ID, 关联用户后获得的奖励
     *
     * @param deviceId
     * @return
     */
    List<InviteRewardDto> list(Long deviceId);

}
