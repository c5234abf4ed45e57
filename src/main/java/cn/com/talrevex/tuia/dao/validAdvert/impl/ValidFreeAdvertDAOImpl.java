/*
 * Runs the two parameterless mapped queries for valid adverts that do not use paid orders, each by
 * its statement id in this DAO's namespace. Any failure is logged with its stack trace and
 * rethrown as a TuiaException with code E0100001, so callers never receive a partial or
 * substituted list.
 */
package cn.com.talrevex.tuia.dao.validAdvert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.validAdvert.ValidFreeAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidFreeAdvertDAOImpl extends TuiaBaseDao implements ValidFreeAdvertDAO {
    /**
     * Returns whatever list the agent-owned query yields; the statement takes no parameter.
     */
    @Override
    public List<ValidFreeAdvertOrderDO> selectValidFreeAgent() throws TuiaException {
        try{
            return getSqlSession().selectList(this.getStamentNameSpace("selectValidFreeAgent"));
        } catch (Exception e) {
            // Unlike the new-industry tag lookup, a failure here is not swallowed, so callers must
            // handle TuiaException.
            logger.error("ValidFreeAdvertDAO.selectValidFreeAgent happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    /**
     * Same pattern as the agent query, but it runs the statement for adverts without an agent.
     */
    @Override
    public List<ValidFreeAdvertOrderDO> selectValidFreeAdvert() throws TuiaException {
        try{
            return getSqlSession().selectList(this.getStamentNameSpace("selectValidFreeAdvert"));
        } catch (Exception e) {
            logger.error("ValidFreeAdvertDAO.selectValidFreeAdvert happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
