/*
 * Implements MobileAdvertDAO as a Spring repository. Each call passes its request object to a
 * statement named after the method, through the session supplied by BaseDao.
 */
package cn.com.talrevex.tuia.core.biz.dao.mobile.impl;

import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.mobile.MobileAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.mobile.MobileAdvertsInfoDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MobileAdvertDAOImpl extends BaseDao implements MobileAdvertDAO {

	@Override
	public Long countQueryMobileAdverts(ReqMobileAdvertDto reqMobileAdvertDto) {
		// MyBatis selectOne returns null when no row matches and throws if more than one row does,
		// so the mapped statement must yield exactly one count row.
		return getSqlSession().selectOne("countQueryMobileAdverts", reqMobileAdvertDto);
	}

	@Override
	public List<MobileAdvertsInfoDO> pageQueryMobileAdvertList(ReqMobileAdvertDto reqMobileAdvertDto) {
		// The statement id must match the mapper entry exactly; a missing id fails at call time,
		// not at startup of this class.
		return getSqlSession().selectList("pageQueryMobileAdvertList", reqMobileAdvertDto);
	}
}
