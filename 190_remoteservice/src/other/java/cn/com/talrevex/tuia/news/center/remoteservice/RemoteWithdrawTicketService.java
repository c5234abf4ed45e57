/*
 * Declares remote calls mostly keyed by a user id, returning boolean results, a count, lists of
 * WithdrawTicketDto and an int value. Six methods declare BizException in their throws clause.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.WithdrawTicketDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawTicketService {

    boolean getTicket(Long userId, Integer source, Long fromId) throws BizException;

    /**
     * Has exactly the same signature as getTicket, including BizException.
     */
    boolean getTicketNative(Long userId, Integer source, Long fromId) throws BizException;

    Integer getTicketCount(Long userId, Integer source, Long fromId, Integer withdrawType);

    List<WithdrawTicketDto> getPacketTicket(Long userId) throws BizException;

    List<WithdrawTicketDto> getPacketTicketV2(Long userId) throws BizException;

    /**
     * getPacketTicket, V2 and V6 share one signature and differ only in name.
     */
    List<WithdrawTicketDto> getPacketTicketV6(Long userId) throws BizException;

    Boolean hasgotTicket(Long userId, Integer source, Long fromId);

    Boolean getSpecialTicketExceptFrist(Long userId, Integer source, Long fromId) throws BizException;

    int getTicketProgress(Long userId);
}
