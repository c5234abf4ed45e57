/*
 * Maintains a white list keyed by white id and white type: it lists the entries of a type, adds or
 * deletes one entry, and finds one entry by id and type. Parameters travel either as a
 * LowArpuWhiteDO built here or as a single value.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.LowArpuWhiteDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.LowArpuWhiteDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LowArpuWhiteDAOImpl extends BaseDao implements LowArpuWhiteDAO {


    @Override
    public List<LowArpuWhiteDO> selectWhiteListByType(Integer whiteType) {
        return getSqlSession().selectList(getStatementNameSpace("selectWhiteListByType"), whiteType);
    }

    @Override
    public Boolean addWhite(Long whiteId, Integer whiteType) {
        LowArpuWhiteDO lowArpuWhiteDO = new LowArpuWhiteDO();
        lowArpuWhiteDO.setWhiteId(whiteId);
        lowArpuWhiteDO.setWhiteType(whiteType);
        // Returns true only when the insert reports exactly one row; the entry object carries just
        // whiteId and whiteType.
        return getSqlSession().insert(getStatementNameSpace("addWhite"), lowArpuWhiteDO) == 1;
    }

    @Override
    public Boolean deleteWhite(Long id) {
        // Takes the entry's id parameter, not whiteId, and returns true only when exactly one row
        // is deleted.
        return getSqlSession().delete(getStatementNameSpace("deleteWhite"), id) == 1;
    }

    @Override
    public LowArpuWhiteDO selectByWhiteIdAndType(Long whiteId, Integer whiteType) {
        LowArpuWhiteDO lowArpuWhiteDO = new LowArpuWhiteDO();
        lowArpuWhiteDO.setWhiteId(whiteId);
        lowArpuWhiteDO.setWhiteType(whiteType);
        // Wraps both keys in a fresh LowArpuWhiteDO so the statement reads them as its whiteId and
        // whiteType properties.
        return getSqlSession().selectOne(getStatementNameSpace("selectByWhiteIdAndType"),lowArpuWhiteDO);
    }

}
