/*
 * Returns every id from the selectAll statement, which takes no parameter, with no filtering or
 * error handling in this class.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertWhiteDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertWhiteDAOImpl extends TuiaBaseDao implements AdvertWhiteDAO {

    @Override
    public List<Long> selectAll() {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectAll"));
    }
}
