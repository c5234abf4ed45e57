/*
 * Declares the remote contract for withdrawal credit tickets: granting a ticket to a user for a
 * source and business id, checking and counting tickets, and listing a user's packet tickets
 * through several versioned methods. Only signatures are declared.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.WithdrawTicketDto;
import cn.com.talrevex.tuia.news.center.dto.withdrawTicket.WithdrawTicketDetailDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawTicketService {
    /**
     * 获取提现抵免券
     * @param userId
     * @param source
     * @throws BizException
     */
    boolean getTicket(Long userId,Integer source, Long businessId) throws BizException;

    /**
     * 获取提现抵免券(不包括红包提现那种)
     * @param userId
     * @param source
     * @throws BizException
     */
    boolean getTicketNative(Long userId,Integer source, Long businessId) throws BizException;


    /**
     * Adds an Integer condition to the same userId, source and businessId triple used by getTicket
     * and hasgotTicket.
     */
    Integer getTicketCount(Long userId,Integer source, Long businessId,Integer condition);

    int countByUser(Long userId);

    /**
     * This method and the V2, V6, V8 and V9 variants share one signature and differ only by name;
     * each declares BizException.
     */
    List<WithdrawTicketDto> getPacketTicket(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV2(Long userId) throws BizException;
    List<WithdrawTicketDto> getPacketTicketV6(Long userId) throws BizException;
    List<WithdrawTicketDto> getPacketTicketV8(Long userId) throws BizException;
    List<WithdrawTicketDto> getPacketTicketV9(Long userId) throws BizException;

    Boolean hasgotTicket(Long userId, Integer source, Long businessId);

    /**
     * Takes the same triple as getTicket and declares BizException.
     */
    Boolean getSpecialTicketExceptFrist(Long userId,Integer source, Long businessId) throws BizException;
    int getTicketProgress(Long userId);
    List<WithdrawTicketDetailDto> getUnUseList(Long userId);
}
