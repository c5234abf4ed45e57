/*
 * Declares a remote client interface with a single lookup: the invitation record for a given
 * invitee id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRecordDto;

@AdvancedFeignClient
public interface RemoteInviteRecordService {
    /**
     * 查询 用户被邀请记录
     *
     * @param inviteeId
     * @return
     */
    InviteRecordDto getByInviteeId(Long inviteeId);
}
