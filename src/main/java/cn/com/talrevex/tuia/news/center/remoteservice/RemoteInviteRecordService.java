package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRecordDto;

import java.util.Date;
import java.util.List;

/**
 * Every method is a remote Feign call and none declares a checked exception. By its doc, update
 * takes the record's original status, not the new one, and returns false when the update fails.
 */
@AdvancedFeignClient
public interface RemoteInviteRecordService {
    /**
     * 获取被邀请人主邀
     * @param inviteeId 被邀请人ID
     * @return 被邀请人主应获得邀请关系
     */
    InviteRecordDto getByInviteeId(Long inviteeId);

    /**
     * 获取被邀请主邀邀请码
     * @param inviteeId 被邀请人ID
     * @return 被邀请人主邀邀请码
     */
    String getCodeByInviteeId(Long inviteeId);

    /**
     * 根据邀请人ID查询邀请关系列表
     * @param inviterId 邀请人ID
     * @return 结果集
     */
    List<InviteRecordDto> getByInviterId(Long inviterId);

    /**
     * 根据id和原状态更新邀请记录的状态
     * @param id 待更新的记录id
     * @param status 待更新的记录原状态
     * @return true,更新成功，false更新失败
     */
    Boolean update(Long id, Long status);

    /**
     * 更新邀请人金币和邀请记录的状态
     */
    boolean update4Act(InviteRecordDto inviteRecordDto);

    /**
     * 查询邀请列表
     */
    List<InviteRecordDto> listAfterDate(Long inviterId, Date date);

    /**
     * 查询邀请人数
     */
    int countInvite(Long inviterId);

    /**
     * 查询邀请记录列表
     * @param bindIds 用户id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 结果集
     */
    List<InviteRecordDto> listByInviterIds(List<Long> bindIds, Date startTime, Date endTime);
}
