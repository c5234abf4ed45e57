/*
 * Inserts, queries and updates advert rules. Each method runs one mapped statement, and any
 * exception, checked or unchecked, is logged and rethrown as TuiaCoreException with
 * ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertRuleDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertRuleDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertRuleEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertRuleDAOImpl extends BaseDao implements AdvertRuleDAO {

    @Override
    public Integer insertAdvertRule(AdvertRuleDO advertRule) throws TuiaCoreException {
        try {
            // The insert count from the session is returned boxed as an Integer.
            return getSqlSession().insert(getStatementNameSpace("insertAdvertRule"),advertRule);
        }catch (Exception e){
            logger.error("AdvertRuleDAO.insertAdvertRule happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertRuleDO> selectAdvertRule(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException {
        try {
            // The entity is the whole parameter object; which of its fields select rules is set by
            // the mapped statement.
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertRule"),advertRuleEntity);
        }catch (Exception e){
            logger.error("AdvertRuleDAO.selectAdvertRule happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertRuleDO> selectAdvertRuleByTags(String tags) throws TuiaCoreException {
        try {
            // The tags string is the single parameter, passed as is; how it is matched against
            // rules is decided by the statement.
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertRuleByTags"),tags);
        }catch (Exception e){
            logger.error("AdvertRuleDAO.selectAdvertRuleByTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer updateAdvertRuleStatus(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException {
        try {
            // The returned count is the number of rule rows changed; zero means none matched the
            // entity.
            return getSqlSession().update(getStatementNameSpace("updateAdvertRuleStatus"),advertRuleEntity);
        }catch (Exception e){
            logger.error("AdvertRuleDAO.updateAdvertRuleStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }
}
