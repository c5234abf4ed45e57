/*
 * Read-only remote contract, exposed through AdvancedFeignClient, that returns BalanceRecordDto
 * objects or lists of them, selected by query objects, user or group ids, balance and record type
 * enums, or time bounds.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.usercenter.api.constant.BalanceRecordType;
import cn.com.talrevex.tuia.youtui.usercenter.api.constant.BalanceType;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.BalanceRecordDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.req.BalanceRecordQueryDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.req.UserBalanceDetailReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteBalanceRecordService{

    List<BalanceRecordDto> list(BalanceRecordQueryDto query);

    List<BalanceRecordDto> getBalanceDetail(UserBalanceDetailReq req);

	BalanceRecordDto getFirstLoginRecordByType(Long id,Long userId,BalanceType balanceType, BalanceRecordType recordType);

    /**
     * Time bounds travel as plain strings and record types as integer codes, so their format must
     * match what the remote side parses.
     */
    List<BalanceRecordDto> getRecordByUserIdAndType(Long userGroupId, List<Integer> type, String startTime, String endTime);

    BalanceRecordDto getCreditsConsumeRecord(Long userId, String sonRoleType, String type);
}
