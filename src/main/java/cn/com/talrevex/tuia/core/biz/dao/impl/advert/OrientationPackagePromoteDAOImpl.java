/*
 * Reads the orientation package promote rows of one advert through the statement selectByAdvertId.
 * The advert id goes straight to the session as the only parameter, and every matching row comes
 * back as a list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationPackagePromoteDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationPackagePromoteDo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrientationPackagePromoteDAOImpl extends BaseDao implements OrientationPackagePromoteDAO {

    @Override
    public List<OrientationPackagePromoteDo> selectByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
    }
}
