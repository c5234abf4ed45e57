/*
 * Reads and updates system configuration rows through the general SQL session, one mapped
 * statement per method. The update and list methods wrap database errors in TuiaCoreException,
 * while the single-key lookup lets them propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.SystemConfigDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("systemConfigDAO")
public class SystemConfigDAOImpl extends BaseDao implements SystemConfigDAO {

    @Override
    public SystemConfigDto getSystemConfig(String tuiaKey) {
        // There is no try/catch, so a failure reaches the caller as the session's own runtime
        // exception, not TuiaCoreException. tuiaKey is passed as is, including null.
        return getSqlSession().selectOne(getStamentNameSpace("getSystemConfig"),tuiaKey);
    }

    @Override
    public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
        try{
            // Returns the row count the session reports for the update, so 0 means no row matched.
            return getSqlSession().update(getStamentNameSpace("updateSystemConfig"),config);
        }catch (Exception e) {
            logger.error("updateSystemConfig happen [DB] error, config = [{}], the reason = [{}]",config,e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<SystemConfigDto> getAllSystemConfig() throws TuiaCoreException {
        try{
            // The statement takes no parameter and lists every configuration row.
            return getSqlSession().selectList(getStamentNameSpace("getAllSystemConfig"));
        }catch (Exception e){
            logger.error("getAllSystemConfig happen [DB] error");
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
