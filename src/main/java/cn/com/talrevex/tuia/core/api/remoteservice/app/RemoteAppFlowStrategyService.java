package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote interface for per-app flow strategies, with every result wrapped in DubboResult. Two
 * lookups take an app id but return different shapes: the full AppFlowStrategyDto or the
 * engine-facing RspEngineAppFlowStrategyDto. The count and page queries take the same request
 * type, so build a total and its page from one request to keep them consistent.
 */
public interface RemoteAppFlowStrategyService {

    /**
     * 查询
     * @param id 策略id
     * @return dto
     */
    DubboResult<AppFlowStrategyDto> findAppFlowStrategyById(Long id);

    /**
     *查询策略
     * @param appId 流量主ID
     * @return 策略
     */
    DubboResult<AppFlowStrategyDto> findAppFlowStrategyDtoByAppId(Long appId);

    /**
     * 查询
     * @param id 流量主ID
     * @return RspEngineAppFlowStrategyDto
     */
    DubboResult<RspEngineAppFlowStrategyDto> findAppFlowStrategyByAppId(Long id);

    /**
     * 保存或更新策略
     * @param dto 策略
     * @return 是否成功
     */
    DubboResult<Boolean> insertOrUpdateAppFlowStrategy(AppFlowStrategyDto dto);

    /**
     * 开启/关闭
     * @param enableState 开启关闭状态
     * @param id 策略ID
     * @return 是否成功
     */
    DubboResult<Integer> changeEnableState(Long id ,int enableState);

    /**
     * 开启/关闭每日头条走幸运星抽奖计费方案
     * @param status 状态
     * @param id 前五Id
     * @return 是否成功
     */
    DubboResult<Integer> changeLuckyStatus(Long id, int status);

    /**
     * 查询策略类型
     * @param appIds 流量主账户id
     * @return 策略类型集合
     */
    DubboResult<List<RspAppFlowStrategyTypeDto>> selectAppFlowStrategyType(List<Long> appIds);

    /**
     * 流量主总数
     * @param reqPageQueryAppFlowStrategyData 查询条件
     * @return 总数
     */
    DubboResult<Integer> selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);

    /**
     * 批量查询流量主ID
     * @param reqPageQueryAppFlowStrategyData 入参
     * @return 列表
     */
    DubboResult<List<RspAppFlowStrategyPage>> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);

    /**
     * 直接读取dws表 ,分页查询App流量策略列表，
     */
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPageDws(ReqPageQueryAppFlowStrategyData req);

    /**
     * 直接读取dws表 ,查询App流量策略列表的条数
     */
    Integer countAppFlowStrategyListDws(ReqPageQueryAppFlowStrategyData req);

}
