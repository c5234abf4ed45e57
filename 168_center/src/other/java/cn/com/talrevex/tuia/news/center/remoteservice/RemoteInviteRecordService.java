package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRecordDto;

import java.util.List;

/**
 * getByInviterId is documented to return at most five records, so it is not a complete list of
 * invitees.
 */
@AdvancedFeignClient
public interface RemoteInviteRecordService {
	/**
	 * 通过增强者id获取到邀请记录
	 *
	 * @param inviteeId
	 *
	 * @return
	 */
	InviteRecordDto getByInviteeId(Long inviteeId);
	/**
	 * 通过增强者编号获取code
	 *
	 * @param inviteeId
	 *
	 * @return
	 */
    String getCodeByInviteeId(Long inviteeId);
	/**
	 * 通过邀请者id获取邀请记录（5个以内）
	 * @param inviterId
	 * @return
	 */
	List<InviteRecordDto> getByInviterId(Long inviterId);



}
