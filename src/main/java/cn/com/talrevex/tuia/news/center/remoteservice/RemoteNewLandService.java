/*
 * Declares the remote operations of a per-user land game: setup (init, initV2, alreadyInit),
 * reading the user's own or another user's land state, operating on and opening land, friend
 * applications, enemy and stranger lists, stealing from a friend's land, and binding and assisting
 * double cards. Most calls take the acting user's id first and a second user's id where another
 * player is involved.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AssisDoubleDto;
import cn.com.talrevex.tuia.news.center.dto.AssisPageDto;
import cn.com.talrevex.tuia.news.center.dto.LandConditionDto;
import cn.com.talrevex.tuia.news.center.dto.PacketDoubleDto;
import cn.com.talrevex.tuia.news.center.dto.Response.NewLandOperateDto;
import cn.com.talrevex.tuia.news.center.dto.landtools.AssisSuccessDto;
import cn.com.talrevex.tuia.news.center.dto.landtools.LandToolsDto;
import cn.com.talrevex.tuia.news.center.dto.req.EnemyDto;
import cn.com.talrevex.tuia.news.center.dto.req.FarmDto;
import cn.com.talrevex.tuia.news.center.dto.req.FriendDto;
import cn.com.talrevex.tuia.news.center.dto.req.LandTaskDto;
import cn.com.talrevex.tuia.news.center.dto.req.NewLandInitReq;
import cn.com.talrevex.tuia.news.center.dto.req.OperateStealDto;
import cn.com.talrevex.tuia.news.center.dto.req.RefreshStrangerDto;
import cn.com.talrevex.tuia.news.center.dto.req.StrangerDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewLandService {

    boolean init(Long userId);

    boolean initV2(NewLandInitReq req);

    /**
     * Reading the user's own land comes in two shapes: a FarmDto summary here and a
     * LandConditionDto list from getLands. Both declare BizException.
     */
    FarmDto getLandCondition(Long userId) throws BizException ;

    List<LandConditionDto> getLands(Long userId) throws BizException;

    /**
     * Takes the viewing user, the viewed user and a cropPoolSwitch that is passed through as a raw
     * Integer.
     */
    FarmDto getLandConditionForOther(Long userId, Long otherUserId, Integer cropPoolSwitch) throws BizException;

    LandTaskDto getPresentTask(Long userId);

    NewLandOperateDto commonOperate(Long userId, Long landId) throws BizException;

    boolean nomalRedPointPush(Long userId);

    boolean uploadReadTime(Long userId, Long readTime);

    boolean applyFriend(Long userId, Long friendId) throws BizException;

    /**
     * type is a raw Integer that selects how the application named by applyId is handled.
     */
    boolean dealApply(Long userId, Long applyId, Integer type);

    List<FriendDto> getWaitList(Long userId);

    boolean addEnemy(Long userId, Long enemyId);

    /**
     * Needs the friend and the specific land, and stealType is a raw Integer choosing the kind of
     * steal. The OperateStealDto result carries the outcome.
     */
    OperateStealDto steal(Long userId, Long friendId, Long landId, Integer stealType) throws BizException;

    /**
     * getFriendList and getEnemyList page with pageNo and pageSize, while getStrangerList takes
     * only the user id and refreshStrangerList replaces that list.
     */
    List<FriendDto> getFriendList(Long userId, Integer pageNo, Integer pageSize);

    List<EnemyDto> getEnemyList(Long userId, Integer pageNo, Integer pageSize);

    List<StrangerDto> getStrangerList(Long userId) throws BizException;

    RefreshStrangerDto refreshStrangerList(Long userId) throws BizException;

    /**
     * size is how much land to open, and the result comes back as a Long.
     */
    Long openLand(Long userId, Integer size);

    boolean alreadyInit(Long userId);

    void binDingDoubleCard(PacketDoubleDto dto) throws BizException;

    AssisPageDto getAssistList(Long userId, Long friendId);

    void assistDoubleCard(AssisDoubleDto dto) throws BizException;

    LandToolsDto getLandTools(Long userId);

    /**
     * This is the only call keyed by a String id instead of a Long user id.
     */
    AssisSuccessDto getAssisSuccessInfo(String assistId) throws BizException;
}
