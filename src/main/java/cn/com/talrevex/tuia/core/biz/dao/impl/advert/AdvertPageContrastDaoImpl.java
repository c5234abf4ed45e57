/*
 * Maps advert page contrast entities to and from the database through the BaseDao session. Most
 * methods run one mapped statement each, and no failure is wrapped, so exceptions reach the caller
 * as the session throws them.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPageContrastDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPageContrastDaoImpl extends BaseDao implements AdvertPageContrastDao {

    @Override
    public int deleteByPrimaryKey(Long id) {
        return 0;
    }

    @Override
    public int insert(AdvertPageContrastEntity record) {
        return 0;
    }

    @Override
    public int insertSelective(AdvertPageContrastEntity record) {

        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertPageContrastEntity selectByPrimaryKey(Long id) {
        // The result is null when no row has this id.
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertPageContrastEntity record) {
        // The returned count is zero when no row has the record's primary key.
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<AdvertPageContrastEntity> selectList(List<Long> advertIds) {
          // The id list is stored under the key "ids", which the "selectAllList" statement must
          // read by that name; a null or empty list is not checked and is passed through.
          Map<String,Object> record = new HashMap<>(1);
           record.put("ids",advertIds);
          return getSqlSession().selectList(getStatementNameSpace("selectAllList"),record);
    }

    @Override
    public int updateByAdvertId(AdvertPageContrastEntity record) {
        // The returned count tells how many rows the statement changed; zero means no row matched
        // the record.
        return  getSqlSession().update(getStatementNameSpace("updateByAdvertId"), record);
    }
}
