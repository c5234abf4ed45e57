/*
 * Fetches the ids of valid adverts that use paid orders through one parameterless mapped statement
 * in this DAO's namespace.
 */
package cn.com.talrevex.tuia.dao.validAdvert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.validAdvert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidPayAdvertDAOImpl extends TuiaBaseDao implements ValidPayAdvertDAO {
    @Override
    public List<Long> selectValidPayAdvert() throws TuiaException {
        try{
            // The statement takes no parameter and its result list is returned as is.
            return getSqlSession().selectList(this.getStamentNameSpace("selectValidPayAdvert"));
        } catch (Exception e) {
            // A failure is logged and then rethrown as TuiaException E0100001, so an error never
            // reaches the caller as an empty id list.
            logger.error("ValidPayAdvertDAO.selectValidFreeAgentAdvert happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
