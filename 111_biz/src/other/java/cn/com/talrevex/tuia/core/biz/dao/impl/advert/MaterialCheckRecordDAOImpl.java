/*
 * Wraps three mapped SQL statements for material check records behind the MaterialCheckRecordDAO
 * interface, each resolved by name through getStatementNameSpace and run on the session from
 * BaseDao. insert and getRefuseReasonByIds log any failure and rethrow it as TuiaCoreException
 * with ErrorCode.E0002001, while selectByMaterialIdsAndType lets exceptions through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialCheckRecordDAOImpl extends BaseDao implements MaterialCheckRecordDAO {

    @Override
    public int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException {
        try {
            // Returns the row count the session reports, with the record object itself as the
            // statement parameter.
            return this.getSqlSession().insert(this.getStatementNameSpace("insert"), materialCheckRecordDO);
        } catch(Exception e) {
            logger.error("MaterialCheckRecordDAO.insert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public  List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> ids) throws TuiaCoreException {
        try {
            // The id list is the whole parameter, not wrapped in a map, so the statement reads it
            // directly.
            return this.getSqlSession().selectList(this.getStatementNameSpace("getRefuseReasonByIds"), ids);
        } catch(Exception e) {
            logger.error("MaterialCheckRecordDAO.getRefuseReasonByIds happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds,Integer checkType ) {
        // Keys materialIds and checkType must match the names the mapped statement references;
        // neither value is checked, so null or empty inputs reach the query as they are.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("materialIds",materialIds);
        paramMap.put("checkType",checkType);
        return  this.getSqlSession().selectList(this.getStatementNameSpace("selectByMaterialIdsAndType"), paramMap);
    }
}
