/*
 * Stores a mapping from a new advert id to an old advert id and reads it back, running named
 * statements on the BaseDao session through getStatementNameSpace. The lookup and the three write
 * methods log failures and rethrow them as TuiaCoreException with ErrorCode.E0002001. selectAll
 * has no handler and passes exceptions through.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OldAdvertRelationDAOImpl extends BaseDao implements OldAdvertRelationDAO {

	@Override
	public Long selectOldId(Long newId) throws TuiaCoreException {
		try {
			// The newId alone is the parameter, and the single result is cast to Long.
			return (Long) this.getSqlSession().selectOne(this.getStatementNameSpace("selectOldId"), newId);
		} catch (Exception e) {
			logger.error("OldAdvertRelationDAO.selectOldId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int insert(Long newId, Long oldId) throws TuiaCoreException {
		try {
			// insert and update build the same two-key map of newId and oldId, so both statements
			// bind the same parameter names.
			Map<String, Object> param = new HashMap<>(2);
			param.put("newId", newId);
			param.put("oldId", oldId);
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("OldAdvertRelationDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int delete(Long newId) throws TuiaCoreException {
		try {
			// Only newId is passed, so the delete is keyed on the new-id side of the mapping.
			return this.getSqlSession().delete(this.getStatementNameSpace("delete"), newId);
		} catch (Exception e) {
			logger.error("OldAdvertRelationDAO.delete happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int update(Long newId, Long oldId) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(2);
			param.put("newId", newId);
			param.put("oldId", oldId);
			return this.getSqlSession().update(this.getStatementNameSpace("update"), param);
		} catch (Exception e) {
			logger.error("OldAdvertRelationDAO.update happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	@Override
	public List<OldAdvertRelationDO> selectAll(){
		// Called without a parameter; the whole result of the selectAll statement is loaded into
		// one list.
		return getSqlSession().selectList(this.getStatementNameSpace("selectAll"));
	}

}
