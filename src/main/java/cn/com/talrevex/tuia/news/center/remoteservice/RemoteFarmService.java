package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.Response.NewLandOperateDto;
import cn.com.talrevex.tuia.news.center.dto.farm.FarmRecordDto;
import cn.com.talrevex.tuia.news.center.dto.farm.NewFarmDto;
import cn.com.talrevex.tuia.news.center.dto.req.FriendDto;
import cn.com.talrevex.tuia.news.center.dto.req.OperateStealDto;
import cn.com.talrevex.tuia.news.center.dto.req.RefreshStrangerDto;

import java.time.LocalDate;
import java.util.List;

/**
 * Each call goes to a remote service. Methods declaring BizException use it to report business
 * failures.
 */
@AdvancedFeignClient
public interface RemoteFarmService {
    /**
     * 获取我的农场各种数据
     * @return
     */
    NewFarmDto getLandCondition(Long userId, boolean newUser) throws BizException;

    /**
     * 获取其他人农场数据
     * @param otherUserId
     * @return
     */
    NewFarmDto getLandConditionForOther(Long userId, Long otherUserId, Integer position) throws BizException;

    /**
     * 获取好友列表
     * @param userId
     * @param page 第几页
     * @param status 状态
     * @return
     */
    List<FriendDto> getFriendList(Long userId, Integer page, Integer status);

    /**
     * 处理申请
     * @param userId
     * @param applyUserId 申请人
     * @param status 处理状态
     * @return
     */
    boolean dealApply(Long userId, Long applyUserId, Integer status);

    /**
     * 刷新陌生人列表
     * @param userId
     * @return
     */
    RefreshStrangerDto refreshStrangerList(Long userId) throws BizException;

    /**
     * 浇水、拔草、除虫通用操作
     * @param userId
     * @param level 土地等级对应土地编号
     * @return
     */
    NewLandOperateDto commonOperate(Long userId, Integer level) throws BizException;

    /**
     * 偷取操作通用
     * @param userId
     * @param stealUserId
     * @param level 土地等级对应土地编号
     * @return
     * @throws BizException
     */
    OperateStealDto steal(Long userId,Long stealUserId,Integer level) throws BizException;

    /**
     * 获取农场历史记录
     * @param userId
     * @param farmDate 记录日期
     * @return
     */
    FarmRecordDto getFarmHistory(Long userId, LocalDate farmDate );

}
