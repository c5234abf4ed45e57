package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * APP流量控制后台数据处理
 *
 */
public interface AppFlowStrategyDao {
	/**
	 * 查询APP流量控制信息
	 * @param id
	 * @return
	 */
	public AppFlowStrategyDO findAppFlowStrategyById(Long id) throws TuiaCoreException;

	/**
	 * 根据appId获取APP流量控制信息
	 * @param appId
	 * @return
	 */
	public AppFlowStrategyDO findAppFlowStrategyByAppId(Long appId) throws TuiaCoreException;

	/**
	 * 修改APP流量控制信息
	 * @param appFlowDO
	 * @return
	 */
	public Integer updateAppFlowStrategy(AppFlowStrategyDO appFlowDO) throws TuiaCoreException;

    /**
     * 添加APP流量控制信息
     * @param appFlowDO
     * @return
     */
	public Integer insertAppFlowStrategy(AppFlowStrategyDO appFlowDO) throws TuiaCoreException;
	
	/**
	 * 启用、禁用 APP流量控制
	 * @param appFlowDO
	 * @return
	 */
	public Integer changeEnableState(AppFlowStrategyDO appFlowDO) throws TuiaCoreException;

    /**
     * 查询app流量控制的类型
     * @param appIds
     * @return
     */
	List<RspAppFlowStrategyTypeDto> selectAppFlowStrategyType(List<Long> appIds) throws TuiaCoreException;

    /**
     * 分页查询app流量控制信息的条数
     * @param entity
     * @return
     */
	Integer selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData entity) throws TuiaCoreException;

    /**
     * 分页查询app流量控制信息
     * @param entity
     * @return
     */
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData entity) throws TuiaCoreException;

    /**
     * 根据appId集合获取app流量控制数据
     * @param appIds
     * @return
     */
    List<RspAppFlowStrategyPage> listAppFlowStrategyListByPage(List<Long> appIds) throws TuiaCoreException;


}
