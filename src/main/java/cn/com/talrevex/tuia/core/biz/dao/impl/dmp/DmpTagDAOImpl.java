/*
 * Adds, updates, deletes and lists DMP tags through namespaced MyBatis statements, and checks each
 * write for missing input before touching the database.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpTagDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DmpTagDAOImpl extends BaseDao implements DmpTagDAO {
    @Override
    public Integer addDmpTag(DmpTagDto req) {
        // A missing request, tag or DMP id returns null instead of 0, so a caller that unboxes the
        // result must check for null first.
        if(null == req || null == req.getTag() || null == req.getDmpId()){
            return null;
        }
        return this.getSqlSession().insert(getStatementNameSpace("addDmpTag"), req);
    }

    @Override
    public Integer updDmpTag(DmpTagDto req) {
        // No id means no row to target, so 0 is returned without a database call; delDmpTag does
        // the same for a null id.
        if(null == req || null == req.getId()){
            return 0;
        }
        return this.getSqlSession().update(getStatementNameSpace("updDmpTag"), req);
    }

    @Override
    public Integer delDmpTag(Long id) {
        if(null == id){
            return 0;
        }
        return this.getSqlSession().delete(getStatementNameSpace("delDmpTag"), id);
    }

    @Override
    public List<DmpTagDto> queryAllDmpTags() {
        return this.getSqlSession().selectList(getStatementNameSpace("queryAllDmpTags"));
    }
}
