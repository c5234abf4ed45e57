/*
 * Reads and maintains tag records, identified either by a tag number string or by a numeric id,
 * through named statements run on the BaseDao session via getStatementNameSpace. selectMaxTagNum
 * and selectDuplicationTagName look up tags through a parent number. Several methods return null,
 * 0 or an empty list for missing input without touching the database. Most methods log failures
 * and wrap them as TuiaCoreException with ErrorCode.E0002001; selectListByNums,
 * selectDuplicationTagName and batchUpdateTag pass exceptions through.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TagDAOImpl extends BaseDao implements TagDAO {

    @Override
    public TagDto selectByNum(String tagNum) throws TuiaCoreException {
        try {
            // isEmpty treats only null and "" as missing, so a whitespace-only number still runs
            // the query, unlike the isBlank checks in ResourceTagsDAOImpl.
            if(StringUtils.isEmpty(tagNum)) {
                return null;
            }
            return (TagDto) this.getSqlSession().selectOne(this.getStatementNameSpace("selectByNum"), tagNum);
        } catch(Exception e) {
            logger.error("selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectAllTag() throws TuiaCoreException {
        try {
            // Runs without a parameter, loading the full result of selectAllTag into one list.
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectAllTag"));
        } catch (Exception e) {
            logger.error("selectAllTag happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(TagDto tagDto) throws TuiaCoreException {
        try {
            // One Date instance stamps both gmtCreate and gmtModified, so a new tag starts with
            // equal times; the caller's DTO is changed even if the insert then fails.
            Date now = new Date();
            tagDto.setGmtCreate(now);
            tagDto.setGmtModified(now);
            return this.getSqlSession().insert(this.getStatementNameSpace("insert"), tagDto);
        } catch (Exception e) {
            logger.error("insertTag happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteTag(String tagNum) throws TuiaCoreException {
        try {
            // A null or empty number returns 0 without any database call.
            if(StringUtils.isEmpty(tagNum)) {
                return 0;
            }
            return this.getSqlSession().insert(this.getStatementNameSpace("deleteTag"), tagNum);
        } catch (Exception e) {
            logger.error("deleteTag happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<String> selectNumsByName(String name) throws TuiaCoreException {
        try {
            // The name goes through unchecked, so a null or empty name reaches the statement
            // as-is.
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectNumsByName"), name);
        } catch(Exception e) {
            logger.error("selectNumsByName happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectListGroupByName(String tagName) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectListGroupByName"),tagName);
        } catch (Exception e) {
            logger.error("selectListGroupByName happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectOldTagsByName(String tagName) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectOldTagsByName"),tagName);
        } catch (Exception e) {
            logger.error("selectOldTagsByName happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteList(List<String> tagNums) throws TuiaCoreException {
        try {
            // A null or empty list returns 0 before the session is used.
            if(CollectionUtils.isEmpty(tagNums)) {
                return 0;
            }
            return this.getSqlSession().insert(this.getStatementNameSpace("deleteList"), tagNums);
        } catch (Exception e) {
            logger.error("deleteList happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public String selectMaxTagNum(String parentTagNum) throws TuiaCoreException {
        try {
            // A null or empty parent number returns null without running a query.
            if(StringUtils.isEmpty(parentTagNum)) {
                return null;
            }
            return this.getSqlSession().selectOne(this.getStatementNameSpace("selectMaxTagNum"), parentTagNum);
        } catch (Exception e) {
            logger.error("TagDAO.selectMaxTagNum happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
    
    @Override
    public List<TagDto> selectListByNums(List<String> nums) {
        // For null or empty input this returns Collections.emptyList, which is immutable, so
        // callers must copy it before adding; with no try/catch, query errors propagate unwrapped.
        if (CollectionUtils.isEmpty(nums))
            return Collections.emptyList();
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectListByNums"), nums);
    }
    
    @Override
    public List<TagDto> selectListByName(String tagName) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectListByName"), tagName);
        } catch(Exception e) {
            logger.error("selectListByName happen [DB] error!" , e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public TagDto selectById(Long id) throws TuiaCoreException {
		try {
			// Looks up by numeric id, in contrast to selectByNum, which takes the tag number
			// string.
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectById"), id);
		} catch (Exception e) {
			logger.error("selectById happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		} 
	}

	@Override
	public List<TagDto> getByTagIds(List<Long> tagIds) throws TuiaCoreException {
        try {
            // The id list is passed unchecked; unlike deleteList and selectListByNums, there is no
            // early return for an empty list.
            return this.getSqlSession().selectList(this.getStatementNameSpace("getByTagIds"), tagIds);
        } catch (Exception e) {
            logger.error("getByTagIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

    @Override
    public List<TagDto> selectDuplicationTagName(String parentNum, String tagName) {
        // The keys parentNum and tagName are the names the statement binds, and both values are
        // passed without null checks.
        Map<String,Object> param = new HashMap<>(2);
        param.put("parentNum",parentNum);
        param.put("tagName",tagName);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectDuplicationTagName"),param);
    }

    @Override
    public Integer batchUpdateTag(List<TagDto> tagDtoList) {
        // The whole list goes to one update statement, and its reported count is returned.
        return getSqlSession().update(this.getStatementNameSpace("batchUpdateTag"), tagDtoList);
    }

}
