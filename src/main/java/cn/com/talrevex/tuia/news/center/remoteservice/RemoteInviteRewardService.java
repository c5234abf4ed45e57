/*
 * Declares remote invite-reward calls through AdvancedFeignClient. Most calls are keyed by user id
 * and return lists, counts, totals or settlement records. Some calls narrow results by a lastId, a
 * type and page, a date range or a limit.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.InviteChangeDto;
import cn.com.talrevex.tuia.news.center.dto.InviteChangeLogDto;
import cn.com.talrevex.tuia.news.center.dto.InviteRewardNewDto;
import cn.com.talrevex.tuia.news.center.dto.InviteRewardTotalDto;
import cn.com.talrevex.tuia.news.center.dto.InviteSettleDto;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRewardDto;
import cn.com.talrevex.tuia.news.center.dto.req.ShareInviteDto;

import java.util.Date;
import java.util.List;

/**
 * 邀请奖励
 */
@AdvancedFeignClient
public interface RemoteInviteRewardService {

    /**
     * Takes only the user id, with no paging or date bounds.
     */
    List<InviteRewardDto> list(Long userId);

    /**
     * Returns a Long count for the user, alongside the getRewardCount call below.
     */
    Long unGetRewardCount(Long userId);

    Long getRewardCount(Long userId);

    Long getInviteReward(Long userId);

    /**
     * Narrowed by a lastId argument, whereas getInviteList below takes a type and a page number.
     */
    List<InviteChangeDto> getInviteChangeList(Long userId, Long lastId);

    List<InviteRewardNewDto> getInviteList(Long userId, Integer type, Integer page);

    /**
     * Returns a yes-or-no answer for one user rather than the records themselves.
     */
    boolean hasNewWaitAwakenFriends(Long userId);

    ShareInviteDto getInviteShowContent(Long userId);

    /**
     * Keyed by a single date with no user id, unlike the calls above it.
     */
    List<InviteChangeDto> getListFromDateTime(Date date);

    /**
     * 根据日期获取奖励列表
     * @param changeDate
     * @return
     */
    public List<InviteRewardDto> listInviteRewardByDate(Date changeDate);

    /**
     * 拜师结算总额
     * @param userId
     * @return
     */
    InviteRewardTotalDto getInviteRewardTotal(Long userId);

    /**
     * 拜师修改记录
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    List<InviteChangeLogDto> getChangeLogByInviterId(Long userId, Date startTime, Date endTime);

    /**
     * 拜师昨日结算数据
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    List<InviteSettleDto> getListByInviterIdAndDate(Long userId, Date startTime, Date endTime);

    /**
     * 拜师历史结算
     * @param userId
     * @param limit
     */
    List<InviteSettleDto> getListByInviterIdAndLimit(Long userId, Integer limit);
}
