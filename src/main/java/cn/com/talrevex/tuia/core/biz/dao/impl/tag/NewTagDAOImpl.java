/*
 * Maps tag reads and writes onto named SQL statements. Each method passes its argument to the
 * SqlSession inherited from BaseDao, and getStatementNameSpace builds the statement id from the
 * given name. Queries filtered by a NewTagEntity pass the entity as the parameter object.
 * selectByTagNumAndLevel packs its two arguments into a map because a statement takes only one
 * parameter object.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.tag;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;

import java.util.List;
import java.util.Map;
import java.util.HashMap;

import org.springframework.stereotype.Repository;

@Repository
public class NewTagDAOImpl  extends BaseDao implements NewTagDAO {

	@Override
	public int insertNewTag(NewTagDO tagDO) {
		// Returns the affected-row count that the session's insert reports.
		return this.getSqlSession().insert(this.getStatementNameSpace("insertNewTag"),tagDO);
	}

	@Override
	public NewTagDO selectNewTagByTagNum(NewTagEntity entity) {
		// selectOne yields null when no row matches and throws when more than one row matches, so
		// the statement must identify at most one tag.
		return this.getSqlSession().selectOne(this.getStatementNameSpace("selectNewTagByTagNum"),entity);
	}

	@Override
	public List<NewTagDO> selectNewTagList(NewTagEntity entity) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectNewTagList"),entity);
	}

	@Override
	public String selectNewMaxTagNum(NewTagEntity entity) {
		// The largest tag number comes back as a String, or as null when the statement finds no
		// row.
		return this.getSqlSession().selectOne(this.getStatementNameSpace("selectNewMaxTagNum"),entity);
	}

	@Override
	public List<NewTagDO> selectDuplicationNewTagName(NewTagEntity entity) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectDuplicationNewTagName"),entity);
	}

	@Override
	public int batchUpdateNewTag(List<NewTagEntity> entityList) {
		// The whole list is sent as one parameter, so the mapped statement itself has to iterate
		// over it; the int is the update count.
		return this.getSqlSession().update(this.getStatementNameSpace("batchUpdateNewTag"),entityList);
	}

	@Override
	public List<String> selectNewTagNumsByName(NewTagEntity entity) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectNewTagNumsByName"),entity);
	}

	@Override
	public List<NewTagDO> selectNewTagListGroupByName(NewTagEntity entity) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectNewTagListGroupByName"),entity);
	}

	@Override
	public List<NewTagDO> selectByParentId(Long parentId) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByParentId"), parentId);
	}

	/**
	 * 某标签下（tag_num 以其开头）某一层级的标签
	 */
	@Override
	public List<NewTagDO> selectByTagNumAndLevel(String tagNum, int tagLevel) {
		// The keys tagNum and tagLevel must match the placeholder names in the
		// selectByTagNumAndLevel statement; tagLevel is boxed to an Integer when it is stored.
		Map<String, Object> param = new HashMap<>();
		param.put("tagNum", tagNum);
		param.put("tagLevel", tagLevel);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByTagNumAndLevel"), param);
	}
}
