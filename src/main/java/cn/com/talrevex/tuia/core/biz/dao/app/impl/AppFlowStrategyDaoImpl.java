/*
 * Reads and updates per-app flow control strategies and lists them by page. Single-row lookups,
 * updates and inserts pass their argument straight to a mapped statement. The paged count and list
 * queries first turn the request's switchStrategy value into a switch list via getSwitchesList and
 * store it on the request, which the statement then receives. Every database call is wrapped, so
 * any exception is logged and rethrown as TuiaCoreException with ErrorCode.E0002001. The
 * empty-input check in selectAppFlowStrategyType runs before that wrapping.
 */
package cn.com.talrevex.tuia.core.biz.dao.app.impl;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppFlowStrategyDao;
import cn.com.talrevex.tuia.core.biz.domain.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * app流量管控策略 Dao 接口实现类
 *
 */
@Repository
public class AppFlowStrategyDaoImpl extends BaseDao implements AppFlowStrategyDao {
    @Override
    public AppFlowStrategyDO findAppFlowStrategyById(Long strategyId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStamentNameSpace("findAppFlowStrategyById"),strategyId);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.findAppFlowStrategyById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Follows the same single-row pattern as findAppFlowStrategyById, but is keyed by the app id
     * Appid instead of the strategy id.
     */
    @Override
    public AppFlowStrategyDO findAppFlowStrategyByAppId(Long Appid) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStamentNameSpace("findAppFlowStrategyByAppId"),Appid);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.findAppFlowStrategyByAppId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the affected-row count boxed as Integer; 0 means the statement updated no row.
     */
    @Override
    public Integer updateAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException {
        try {

            return getSqlSession().update(getStamentNameSpace("updateAppFlowStrategy"),entity);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.updateAppFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insertAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStamentNameSpace("insertAppFlowStrategy"), entity);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.insertAppFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs the statement named updateSwitches rather than one named after this method; the
     * enable-state write is defined in that statement.
     */
    @Override
    public Integer changeEnableState(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStamentNameSpace("updateSwitches"), appFlowStrategyDO);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.changeEnableState happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<RspAppFlowStrategyTypeDto> selectAppFlowStrategyType(List<Long> appIds) throws TuiaCoreException {
        // A null or empty id list returns ListUtils.EMPTY_LIST, an immutable empty list, without
        // touching the database. This check sits outside the try block.
        if (CollectionUtils.isEmpty(appIds)) {
            return ListUtils.EMPTY_LIST;
        }
        // The ids are wrapped in a ReqAppFlowStrategyDto, which is the parameter object the
        // statement receives.
        ReqAppFlowStrategyDto reqAppFlowStrategyDto = new ReqAppFlowStrategyDto();
        reqAppFlowStrategyDto.setAppIds(appIds);
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectAppFlowStrategyType"), reqAppFlowStrategyDto);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyType happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        try {
            // Only whether switchStrategy is non-null is checked here. When it is set, the switch
            // list is built from its value. This mutates the caller's req.
            if (req.getSwitchStrategy() !=null) {
                req.setSwitchesList(getSwitchesList(req.getSwitchStrategy()));
            }
            // The count is read with selectOne and returned as Integer. It filters on the same
            // request fields as selectAppFlowStrategyListByPage, so the count and the page agree
            // when both receive an equal req.
            return getSqlSession().selectOne(getStamentNameSpace("selectAppFlowStrategyAmount"),req);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        try {
            // Applies the same switchStrategy conversion as selectAppFlowStrategyAmount, so both
            // queries filter on the same switch list for the same request.
            if (req.getSwitchStrategy() !=null) {
                req.setSwitchesList(getSwitchesList(req.getSwitchStrategy()));
            }
            return getSqlSession().selectList(getStamentNameSpace("selectAppFlowStrategyListByPage"),req);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyListByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Both callers check the argument for null first, because intValue() would throw
     * NullPointerException on a null Integer.
     */
    private List<Integer> getSwitchesList(Integer appFlowStrategyType){
        // This empty list is always replaced by one of the two branches below.
        List<Integer> list = new ArrayList<>();

        // Only the enable-status code selects switchOpen; every other value, including unexpected
        // ones, falls through to switchClose. For example, a switchStrategy equal to
        // ENABLE_STATUS_TRUE's code gets its list from SwitchesUtil.switchOpen with the strategy
        // switch code. Any other value gets its list from switchClose with that same code.
        if (appFlowStrategyType.intValue() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
            list = SwitchesUtil.switchOpen(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
        } else {
            list = SwitchesUtil.switchClose(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
        }
        return list;
    }
}
