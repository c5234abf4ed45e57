/*
 * Persists, lists and deletes DMP advert data records on the shared session from BaseDao,
 * addressing each statement by its bare id rather than through getStatementNameSpace as the other
 * DAOs do; exceptions pass through unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpAdvertDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DmpAdvertDAOImpl extends BaseDao implements DmpAdvertDAO{

    @Override
    public Integer insertDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        return getSqlSession().insert("insertDmpAdvert",dmpAdvertDataDto);
    }

    @Override
    public List<DmpAdvertDataDto> queryAllValidateDmpAdvert() {
        return getSqlSession().selectList("queryAllValidateDmpAdvert");
    }

    @Override
    public Integer deleteDmpAdvertData(Long id) {
        // Returns the count the session reports for deleting the record with this id.
        return getSqlSession().delete("deleteDmpAdvertData",id);
    }
}
