/*
 * Runs the account fee queries through the SQL session from BaseDao, naming each statement through
 * getStatementNameSpace. Both methods pack their arguments into a map. Any failure, including one
 * from the session, is logged and rethrown as TuiaCoreException with code E0000001 and the
 * original cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserConsumeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("advertConsumeDAO")
public class AdvertConsumeDAOImpl extends BaseDao implements AdvertConsumeDAO {
    
    @Override
    public List<AdvertiserConsumeDO> getTotalFeeByAccountId(Long accountId, String startDate, String endDate)
            throws TuiaCoreException {
        try {
            // The keys accountId, startDate and endDate must match the parameter names the mapped
            // statement uses, so renaming one here breaks the binding.
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("accountId", accountId);
            paramMap.put("startDate", startDate);
            paramMap.put("endDate", endDate);
            return this.getSqlSession().selectList(getStatementNameSpace("getTotalFeeByAccountId"), paramMap);
        } catch (Exception e) {
            logger.error("getTotalFeeByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0000001, e);
        }
    }
    
    @Override
    public List<AdvertiserConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds, String startDate, String endDate)
            throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<String, Object>();
            // The id list goes to the statement as is. An empty or null list is not screened out
            // here.
            paramMap.put("accountIds", accountIds);
            paramMap.put("startDate", startDate);
            paramMap.put("endDate", endDate);
            return this.getSqlSession().selectList(getStatementNameSpace("getTotalFeeByAccountIds"), paramMap);
        } catch (Exception e) {
            logger.error("getTotalFeeByAccountIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0000001, e);
        }
    }
}
