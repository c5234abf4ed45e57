/*
 * Stores and fetches company info records keyed by account id through named MyBatis statements,
 * with only insert turning database errors into a TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyInfoDAOImpl extends BaseDao implements CompanyInfoDAO {
    @Override
    public int insert(CompanyInfoDto dto) throws TuiaCoreException {
        // Any exception from the insert is logged with its stack trace and rethrown as
        // TuiaCoreException carrying E0002001.
        try {
            return getSqlSession().insert(this.getStatementNameSpace("insert"), dto);
        } catch (Exception e) {
            logger.error("CompanyInfoDaoImpl.insert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public int updateByAccountId(CompanyInfoDto dto){
          return getSqlSession().update(this.getStatementNameSpace("updateByAccountId"), dto);
    }

    @Override
    public CompanyInfoDto getByAccountId(Long accountId){
        // MyBatis selectOne returns null when no row matches and throws when several do.
        return getSqlSession().selectOne(this.getStatementNameSpace("getByAccountId"),accountId);
    }

    @Override
    public List<CompanyInfoDto> getListByAccountIds(List<Long> accountIds){
        // The list goes under the key accountIds, the name the statement reads, and is passed even
        // if null or empty.
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("accountIds",accountIds);
        return getSqlSession().selectList(this.getStatementNameSpace("getListByAccountIds"),paramMap);
    }
}
