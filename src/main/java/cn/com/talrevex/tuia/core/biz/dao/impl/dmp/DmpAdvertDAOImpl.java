/*
 * Inserts, lists, deletes and updates DMP advert data rows through MyBatis, passing each DTO or id
 * as the statement parameter. Only the update checks its input before calling the session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpAdvertDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DmpAdvertDAOImpl extends BaseDao implements DmpAdvertDAO {
    @Override
    public Integer insertDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        return getSqlSession().insert("insertDmpAdvert", dmpAdvertDataDto);
    }

    @Override
    public List<DmpAdvertDataDto> queryAllValidateDmpAdvert() {
        return this.getSqlSession().selectList(getStatementNameSpace("queryAllValidateDmpAdvert"));
    }
    @Override
    public Integer deleteDmpAdvertData(Long id) {
        return getSqlSession().delete("deleteDmpAdvertData", id);
    }

    @Override
    public Integer updDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        // Without an id there is no row to target, so the method reports 0 rows changed and never
        // reaches the database.
        if(null==dmpAdvertDataDto.getId()){
            return 0;
        }
        return getSqlSession().update(getStatementNameSpace("updDmpAdvert"), dmpAdvertDataDto);
    }
}
