package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * App 流量策略接口 DUBBO
 */
@AdvancedFeignClient
public interface RemoteAppFlowStrategyService {

    /**
     * 通过 ID 获取流量策略
     *
     * @param id
     * @return
     */
    DubboResult<AppFlowStrategyDto> findAppFlowStrategyById(Long id);

    /**
     * 获取 DTO
     *
     * @param appId
     * @return
     */
    DubboResult<AppFlowStrategyDto> findAppFlowStrategyDtoByAppId(Long appId);

    /**
     * 通过 app ID 获取流量策略
     *
     * @param appId
     * @return
     */
    DubboResult<RspEngineAppFlowStrategyDto> findAppFlowStrategyByAppId(Long appId);

    /**
     * 新增或更新 APP 流量策略
     *
     * @param appFlowStrategyDto
     * @return
     */
    DubboResult<Boolean> insertOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto);

    /**
     * 停用或启用 APP 流量策略
     *
     * @param id          主键ID
     * @param enableState 0: 停用  1: 启用
     * @return
     */
    DubboResult<Integer> changeEnableState(Long id, int enableState);

    /**
     * 停用开启流量策略金额配
     *
     * @param id        主键ID
     * @param luckyType 0: 停用  1: 启用
     * @return
     */
    DubboResult<Integer> changeLuckyStatus(Long id, int luckyType);

    /**
     * 批量获取流量app的类型
     *
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppFlowStrategyTypeDto>> selectAppFlowStrategyType(List<Long> appIds);

    /**
     * 分页查询App流量策略总条数
     *
     * @param req
     * @return
     */
    DubboResult<Integer> selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req);

    /**
     * 分页查询App流量策略列表
     */
    DubboResult<List<RspAppFlowStrategyPage>> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData req);

    /**
     * 直接读取dws表 ,分页查询App流量策略列表，
     */
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPageDws(ReqPageQueryAppFlowStrategyData req);

    /**
     * 直接读取dws表 ,查询App流量策略列表的条数
     */
    Integer countAppFlowStrategyListDws(ReqPageQueryAppFlowStrategyData req);


    /**
     * 以下是关于改造穿山甲流量策略的接口
     */

    /**
     * 关于改造为穿山甲流量策略的更新
     *
     * @param appFlowStrategyDto
     * @return
     */
    Integer updateAppFlowStrategyAlreadyHandledSlotByAppId(AppFlowStrategyDto appFlowStrategyDto);

    /**
     * 关于改造为穿山甲流量策略的并转白
     *
     * @param appFlowStrategyDto
     * @return
     */
    Integer updateAppFlowStrategyAlreadyHandledWhiteList(AppFlowStrategyDto appFlowStrategyDto);

}
