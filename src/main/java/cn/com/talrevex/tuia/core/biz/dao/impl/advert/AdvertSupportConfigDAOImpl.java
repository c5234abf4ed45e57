/*
 * Maps each AdvertSupportConfigDAO method one-to-one onto a same-named statement of the main
 * session, passing the id, query or form as the parameter.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigFormDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSupportConfigDAOImpl extends BaseDao implements AdvertSupportConfigDAO {

    @Override
    public AdvertSupportConfigDTO selectById(Long id) {
        // selectOne returns null for an unknown id.
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertSupportConfigDTO> selectList(AdvertSupportConfigQueryDTO query) {
        return getSqlSession().selectList(getStatementNameSpace("selectList"), query);
    }

    @Override
    public long selectCount(AdvertSupportConfigQueryDTO query) {
        // The selected value is unboxed to long, so the count statement must always return a row;
        // a null result would throw NullPointerException.
        return getSqlSession().selectOne(getStatementNameSpace("selectCount"), query);
    }

    @Override
    public int insert(AdvertSupportConfigFormDTO form) {
        // insert and update take the form DTO, while the reads return AdvertSupportConfigDTO.
        return getSqlSession().insert(getStatementNameSpace("insert"), form);
    }

    @Override
    public int update(AdvertSupportConfigFormDTO form) {
        return getSqlSession().update(getStatementNameSpace("update"), form);
    }

    @Override
    public int delete(Long id) {
        // Returns the deleted row count, which is 0 for an unknown id.
        return getSqlSession().delete(getStatementNameSpace("delete"), id);
    }
}
