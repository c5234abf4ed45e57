/*
 * Declares a remote client for withdraw tickets. It grants tickets to a user, checks or counts
 * tickets already granted, lists a user's packet tickets and reads ticket progress. The grant and
 * listing calls may raise BizException.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.WithdrawTicketDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawTicketService{
    /*
     * EVENT_OPEN,EVENT_USED,EVENT_READ,EVENT_INVITE,EVENT_BIND,EVENT_FINISH
     */
    boolean getTicket(Long userId, Integer eventType, Long amount) throws BizException;

    boolean getTicketNative(Long appUserId, Integer withdrawType, Long ticketId) throws BizException;

    Integer getTicketCount(Long userId, Integer withdrawType, Long ticketId, Integer statusFlag);

    int countByUser(Long userId);

    /**
     * The V2, V6 and V8 listings share this exact signature, so the variant used is fixed by which
     * method is called, not by any argument.
     */
    List<WithdrawTicketDto> getPacketTicket(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV2(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV6(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV8(Long userId) throws BizException;

    /**
     * Takes the same user, withdraw type and ticket id triple as getTicketNative and
     * getSpecialTicketExceptFrist.
     */
    Boolean hasgotTicket(Long userId, Integer withdrawType, Long ticketId);

    Boolean getSpecialTicketExceptFrist(Long userId, Integer withdrawType, Long ticketId) throws BizException;

    int getTicketProgress(Long userId);
}
