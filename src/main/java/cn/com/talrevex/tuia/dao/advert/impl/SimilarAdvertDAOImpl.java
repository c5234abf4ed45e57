/*
 * Implements the similar-advert load as one parameterless list statement. It returns every row the
 * mapper selects, or an empty list when there are none.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.SimilarAdvertDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.SimilarAdvertDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SimilarAdvertDAOImpl extends TuiaBaseDao implements SimilarAdvertDAO {

    @Override
    public List<SimilarAdvertDO> queryAllData() {
        return this.getSqlSession().selectList(this.getStamentNameSpace("queryAllData"));
    }
}
