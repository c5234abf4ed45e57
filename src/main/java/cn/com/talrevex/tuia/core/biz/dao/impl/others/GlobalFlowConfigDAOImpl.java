/*
 * Manages global flow configuration rows and their hit log through mapped statements named after
 * each method. Reads cover all rows, one row by id, a count matching a filter object and the item
 * the getLastGlobalFlowConfigItem statement selects. Writes cover insert, update, delete and a
 * batch log insert, each returning the session's affected row count.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.GlobalFlowConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 全局流量配置Impl
 * </p>
 *
 */
@Repository
public class GlobalFlowConfigDAOImpl extends BaseDao implements GlobalFlowConfigDAO{
    @Override
    public List<GlobalFlowConfigDto> queryAll() {
        // Runs the statement with no parameter object.
        return this.getSqlSession().selectList(this.getStatementNameSpace("queryAll"));
    }
    @Override
    public GlobalFlowConfigDto queryGlobalFlowConfigById(Long id) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("queryGlobalFlowConfigById"),id);
    }
    @Override
    public Integer insert(GlobalFlowConfigDto globalFlowConfigDto) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), globalFlowConfigDto);
    }
    @Override
    public Integer delete(GlobalFlowConfigDto globalFlowConfigDto) {
        // The delete statement runs through the session's insert method, which executes any mapped
        // statement and returns its affected row count just as delete would.
        return this.getSqlSession().insert(this.getStatementNameSpace("delete"), globalFlowConfigDto);
    }

    @Override
    public Integer update(GlobalFlowConfigDto globalFlowConfigDto) {
        return this.getSqlSession().update(this.getStatementNameSpace("update"),globalFlowConfigDto);
    }

    @Override
    public Integer queryGlobalFlowConfigCount(GlobalFlowConfigDto globalFlowConfigDto) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("queryGlobalFlowConfigCount"),globalFlowConfigDto);
    }

    @Override
    public GlobalFlowConfigDto getLastGlobalFlowConfigItem() {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("getLastGlobalFlowConfigItem"));
    }

    @Override
    public Integer insertGlobalFlowConfigLogItem(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
        // The whole list goes to one statement call; the result is the affected row count.
        return this.getSqlSession().insert(this.getStatementNameSpace("insertGlobalFlowConfigLogItem"),globalFlowConfigHitLogDOS);
    }
}
