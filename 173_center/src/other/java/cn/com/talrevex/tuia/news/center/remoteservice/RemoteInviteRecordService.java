/*
 * Declares, through @AdvancedFeignClient, the remote calls on invite relationships: reading a
 * record or its code by invitee, listing records by inviter, and updating a relationship.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRecordDto;

import java.util.List;

/**
 * 邀请关系服务
 *
 *
 */
@AdvancedFeignClient
public interface RemoteInviteRecordService {


    /**
     * 获取被邀请人信息
     * @param inviteeId
     * @return
     */
    InviteRecordDto getByInviteeId(Long inviteeId);

    /**
     * 根据被邀请人id获取邀请码
     * @param inviteeId
     * @return
     */
    String getCodeByInviteeId(Long inviteeId);


    /**
     * Returns a list because here the id is the inviter's, and one inviter can hold many invitee
     * records.
     */
    List<InviteRecordDto> getByInviterId(Long userId);

    Boolean update(Long inviteeId, Long inviterId);

    boolean update4Act(InviteRecordDto dto);
}
