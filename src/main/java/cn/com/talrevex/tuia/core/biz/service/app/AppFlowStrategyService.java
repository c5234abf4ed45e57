package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 应用流量策略表 服务类
 */
public interface AppFlowStrategyService   {


    /**
     * 通过id查询应用流量策略
     * @param id
     * @return
     */
    AppFlowStrategyDO findAppFlowStrategyById(Long id)throws TuiaCoreException;

    /**
     * 根据应用id获取策略
     *
     * @param appId
     * @return
     */
    AppFlowStrategyDO findAppFlowStrategyByAppId(Long appId)throws TuiaCoreException;

    /**
     * 更新数据
     *
     * @param entity
     * @return
     */
    Integer updateAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException;

    /**
     * 插入数据
     *
     * @param entity
     * @return
     */
    Integer insertAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException;

    /**
     * 修改启用状态
     * @param appFlowStrategyDO
     * @return
     * @throws TuiaCoreException
     */
    Integer changeEnableState(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException;

    /**
     * 查询策略类别
     * @param appIds
     * @return
     */
    List<RspAppFlowStrategyTypeDto> selectAppFlowStrategyType(List<Long> appIds) throws TuiaCoreException;

    /**
     * 分页查询流量策略数量
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    Integer selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException;

    /**
     * 分页查询流量策略列表
     * @param reqPageQueryAppFlowStrategyData
     * @return
     * @throws TuiaCoreException
     */
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData) throws TuiaCoreException;

    /**
     * 根据appid查询归属逻辑标签 要开启并且落地页Tag不为空
     * @param appIds
     * @return
     * @throws TuiaCoreException
     */
    List<RspAppFlowStrategyPage> listAppFlowStrategyListByPage(List<Long> appIds) throws TuiaCoreException;

    /**
     * 投放平台查询落地页TagNums
     * @param appId
     * @return
     * @throws TuiaCoreException
     */
    String getAppFlowPromoteUrlTagNums(Long appId) throws TuiaCoreException;
}
