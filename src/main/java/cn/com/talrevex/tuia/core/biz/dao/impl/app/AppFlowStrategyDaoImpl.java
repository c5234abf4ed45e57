/*
 * Stores and queries per-app flow strategies through named statements, and wraps most failures in
 * TuiaCoreException with E0002001 after logging. The paged count and page queries share one
 * request object. Both turn its switch strategy into a switches list through getSwitchesList and
 * write that list back onto the request before the statement runs. selectAppFlowStrategyType wraps
 * a list of app ids in a request DTO and skips the database when that list is empty.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.biz.dao.app.AppFlowStrategyDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppFlowStrategyDaoImpl extends BaseDao implements AppFlowStrategyDao {


    /**
     * A null strategyId goes to the statement as is. The generic selectOne returns the typed
     * result without a cast.
     */
    @Override
    public AppFlowStrategyDO findAppFlowStrategyById(Long strategyId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("findAppFlowStrategyById"), strategyId);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.findAppFlowStrategyById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Looks up the strategy by app id, with no null guard on the id.
     */
    @Override
    public AppFlowStrategyDO findAppFlowStrategyByAppId(Long Appid) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("findAppFlowStrategyByAppId"), Appid);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.findAppFlowStrategyByAppId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateAppFlowStrategy"), entity);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.updateAppFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insertAppFlowStrategy(AppFlowStrategyDO entity) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insertAppFlowStrategy"), entity);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.insertAppFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs the updateSwitches statement with the whole DO, so which columns change is decided by
     * that statement.
     */
    @Override
    public Integer changeEnableState(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException {

        try {
            return getSqlSession().update(getStatementNameSpace("updateSwitches"), appFlowStrategyDO);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.changeEnableState happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * The empty check runs before the try and returns the shared, unmodifiable
     * ListUtils.EMPTY_LIST. Otherwise the statement receives a ReqAppFlowStrategyDto that has only
     * appIds set.
     */
    @Override
    public List<RspAppFlowStrategyTypeDto> selectAppFlowStrategyType(List<Long> appIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(appIds)) {
            return ListUtils.EMPTY_LIST;
        }
        ReqAppFlowStrategyDto reqAppFlowStrategyDto = new ReqAppFlowStrategyDto();
        reqAppFlowStrategyDto.setAppIds(appIds);
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAppFlowStrategyType"), reqAppFlowStrategyDto);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyType happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        try {
            // A non-null switch strategy adds the list built for its value. The same step runs in
            // selectAppFlowStrategyListByPage, so the count and the page use the same filter.
            if (req.getSwitchStrategy() != null) {
                List<Integer> switchesList = getSwitchesList(req.getSwitchStrategy());
                req.setSwitchesList(switchesList);
            }
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectAppFlowStrategyAmount"), req);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * This mutates req: setSwitchesList overwrites any list already on it. When the switch
     * strategy is null, any existing switchesList is left in place and still reaches the
     * statement.
     */
    @Override
    public List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        try {
            if (req.getSwitchStrategy() != null) {
                List<Integer> switchesList = getSwitchesList(req.getSwitchStrategy());
                req.setSwitchesList(switchesList);
            }
            return getSqlSession().selectList(getStatementNameSpace("selectAppFlowStrategyListByPage"), req);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.selectAppFlowStrategyListByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes only the id list, with no paging values and no empty-list check, so a null or empty
     * list reaches the statement as is.
     */
    @Override
    public List<RspAppFlowStrategyPage> listAppFlowStrategyListByPage(List<Long> appIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("listAppFlowStrategyListByPage"), appIds);
        } catch (Exception e) {
            logger.error("AppFlowStrategyDaoImpl.listAppFlowStrategyListByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Picks between the open and closed lists for the strategy-type switch code. A value equal to
     * ENABLE_STATUS_TRUE's code gives SwitchesUtil.switchOpen, and every other value, including
     * numbers outside the enum, gives switchClose. For example, a request that carries the enable
     * code makes both the count and the page filter by the open list, while any other number makes
     * them filter by the closed list.
     */
    private List<Integer> getSwitchesList(Integer AppFlowStrategyType) {
        List<Integer> list;
        // intValue unboxes; both callers pass a non-null switch strategy.
        if (AppFlowStrategyType.intValue() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
            list = SwitchesUtil.switchOpen(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
        } else {
            list = SwitchesUtil.switchClose(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
        }
        return list;
    }
}
