/*
 * Declares withdraw-ticket calls keyed by user id: granting a ticket by type and activity,
 * counting tickets for a statistics id and day, listing a user's packet tickets in three versions,
 * checking whether one was already got, and reading ticket progress as an int.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.WithdrawTicketDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawTicketService {

    boolean getTicket(Long userId, Integer ticketType, Long activityId) throws BizException;

    Integer getTicketCount(Long userId, Integer ticketType, Long statisticsId, Integer day);

    List<WithdrawTicketDto> getPacketTicket(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV2(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV6(Long userId) throws BizException;

    Boolean hasgotTicket(Long userId, Integer type, Long activityId);

    Boolean getSpecialTicketExceptFrist(Long userId, Integer type, Long activityId) throws BizException;

    int getTicketProgress(Long userId);
}
