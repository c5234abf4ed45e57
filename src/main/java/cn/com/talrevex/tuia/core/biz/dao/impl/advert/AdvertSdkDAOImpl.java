/*
 * Passes the whole AdvertSdkDto to the main session's insert statement and returns the count that
 * statement reports.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSdkDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertSdkDAOImpl extends BaseDao implements AdvertSdkDAO {

    @Override
    public int insert(AdvertSdkDto advertSdkDto) {
        return getSqlSession().insert(getStatementNameSpace("insert"), advertSdkDto);
    }
}
