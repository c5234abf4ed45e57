/*
 * Reads and writes white-apply relation rows through the inherited MyBatis session, mapping each
 * method to a statement whose name comes from getStatementNameSpace; the two list methods wrap
 * their arguments in a parameter map keyed by the names the statements read.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.WhiteApplyRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.WhiteApplyRelationDO;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WhiteApplyRelationDAOImpl extends BaseDao implements WhiteApplyRelationDAO {


    @Override
    public Integer insertSelective(WhiteApplyRelationDO record) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public WhiteApplyRelationDO selectByPrimaryKey(Long id) {
        // MyBatis selectOne returns null when no row matches and throws if more than one does.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public Integer updateByPrimaryKeySelective(WhiteApplyRelationDO record) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<WhiteApplyRelationDO> selectByApplyIdsAndType(List<Long> applyIds,Integer sourceType) {
        // The map keys are the parameter names the mapped statement uses, so renaming one breaks
        // the query.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("applyIds",applyIds);
        paramMap.put("sourceType",sourceType);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByApplyIdsAndType"),paramMap);
    }

    @Override
    public Integer batchInsert(List<WhiteApplyRelationDO> recordList) {
        // A null or empty list returns 0 without reaching the database.
        if (CollectionUtils.isEmpty(recordList)) {
            return 0;
        }
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("recordList",recordList);
        // The statement gets both the whole list and its first element, each under its own key.
        paramMap.put("record",recordList.get(0));
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"),paramMap);
    }


}
