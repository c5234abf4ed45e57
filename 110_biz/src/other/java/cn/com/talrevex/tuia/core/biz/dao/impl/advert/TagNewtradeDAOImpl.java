/*
 * Maps a tag number to a new-trade value in storage: it inserts a pair, looks up one value or many
 * records by tag number, lists them all, and deletes by tag number.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TagNewtradeDAOImpl extends BaseDao implements TagNewtradeDAO {


	@Override
	public int insert(String tagNum, String newTrade) {
		Map<String, String> paramMap = Maps.newHashMap();
		paramMap.put("tagNum", tagNum);
		paramMap.put("newTrade", newTrade);
		return getSqlSession().insert(getStatementNameSpace("insert"), paramMap);
	}

	@Override
	public String selectByTagNum(String tagNum ) {

		// Returns only the new-trade string for the tag, not a whole record.
		return getSqlSession().selectOne(getStatementNameSpace("selectByTagNum"), tagNum);
	}

	@Override
	public List<AdvertNewTradeDO> selectByTagNums(List<String> tagNums) {

		return getSqlSession().selectList(getStatementNameSpace("selectByTagNums"), tagNums);
	}

	@Override
	public List<AdvertNewTradeDO> selectAll() {
		return getSqlSession().selectList(getStatementNameSpace("selectAll"));
	}

	@Override
	public Boolean delete(String tagNum) {
		// Returns true only when exactly one row is deleted; a missing tag (0 rows) or several
		// rows removed together (2 or more) both give false.
		return getSqlSession().delete(getStatementNameSpace("delete"), tagNum) == 1;
	}
}
