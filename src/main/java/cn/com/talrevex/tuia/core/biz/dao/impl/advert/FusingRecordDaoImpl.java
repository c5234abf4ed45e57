/*
 * Inserts fusing records and lists the manual ones for an advert, each call forwarding its
 * argument to a named SQL statement on the inherited session; the manual filter sits in the
 * statement itself, since only the advert id is passed.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.FusingRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class FusingRecordDaoImpl extends BaseDao implements FusingRecordDao {

	@Override
	public int insert(FusingRecordDO fusingRecordDO) {
		return getSqlSession().insert(getStatementNameSpace("insert"), fusingRecordDO);
	}

	@Override
	public List<FusingRecordDO> selectManualListByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("selectManualListByAdvertId"), advertId);
	}
}
