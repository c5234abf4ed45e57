/*
 * Stores and looks up tags through the general SQL session, mapping each method to one statement
 * id built by getStamentNameSpace. Methods keyed by a tag number, a parent number or a list of
 * numbers return null, 0 or an empty list for empty input without querying. The name- and id-based
 * methods pass their argument straight to the statement. insert stamps timestamps on the DTO
 * before writing, and every method logs any exception and rethrows it as TuiaCoreException with
 * ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.TagDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TagDAOImpl extends BaseDao implements TagDAO {
    @Override
    public TagDto selectByNum(String tagNum) throws TuiaCoreException {
        try {
            // StringUtils.isEmpty treats both null and "" as empty, so either gives null without a
            // query, while a blank string such as " " still queries.
            if(StringUtils.isEmpty(tagNum)) {
                return null;
            }
            return getSqlSession().selectOne(getStamentNameSpace("selectByNum"),tagNum);
        }catch (Exception e) {
            logger.error("selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectAllTag() throws TuiaCoreException {
        try{
            // The statement takes no parameter and returns every tag row.
            return getSqlSession().selectList(getStamentNameSpace("selectAllTag"));
        }catch (Exception e) {
            logger.error("selectAllTag happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(TagDto tagDto) throws TuiaCoreException {
        try{
            Date now = new Date();
            // Creation and modification times share one instant and overwrite whatever the caller
            // set, so the passed DTO is changed.
            tagDto.setGmtCreate(now);
            tagDto.setGmtModified(now);
            return getSqlSession().insert(getStamentNameSpace("insert"),tagDto);
        }catch (Exception e) {
            logger.error("insertTag happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteTag(String tagNum) throws TuiaCoreException {
        try{
            if(StringUtils.isEmpty(tagNum)) {
                // An empty number returns 0 affected rows without a query; otherwise the count the
                // session reports is returned.
                return 0;
            }
            return getSqlSession().insert(getStamentNameSpace("deleteTag"),tagNum);
        }catch (Exception e) {
            logger.error("deleteTag happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<String> selectNumsByName(String name) throws TuiaCoreException {
        try{
            // name is passed unchecked, so null or empty reaches the statement.
            return getSqlSession().selectList(getStamentNameSpace("selectNumsByName"),name);
        }catch (Exception e) {
            logger.error("selectNumsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectListGroupByName(String tagName) throws TuiaCoreException {
        try {
            // Like the other name lookups, tagName passes without a check.
            return getSqlSession().selectList(getStamentNameSpace("selectListGroupByName"), tagName);
        }catch (Exception e) {
            logger.error("selectListGroupByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectOldTagsByName(String tagName) throws TuiaCoreException {
        try{
            return getSqlSession().selectList(getStamentNameSpace("selectOldTagsByName"),tagName);
        }catch (Exception e) {
            logger.error("selectOldTagsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteList(List<String> tagNums) throws TuiaCoreException {
        try{
            if(CollectionUtils.isEmpty(tagNums)) {
                // A null or empty list returns 0 without a query.
                return 0;
            }
            return getSqlSession().insert(getStamentNameSpace("deleteList"),tagNums);
        }catch (Exception e) {
            logger.error("deleteList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public String selectMaxTagNum(String parentTagNum) throws TuiaCoreException {
        try{
            if(StringUtils.isEmpty(parentTagNum)) {
                // An empty parent number gives null without a query, so callers must handle null
                // both here and when the statement finds nothing.
                return null;
            }
            return getSqlSession().selectOne(getStamentNameSpace("selectMaxTagNum"), parentTagNum);
        }catch (Exception e){
            logger.error("TagDAO.selectMaxTagNum happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectListByNums(List<String> tagNums) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(tagNums)) {
                // A null or empty list returns the shared immutable empty list, so callers must
                // not add to it.
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectListByNums"), tagNums);
        }catch (Exception e) {
            logger.error("TagDAO.selectListByNums happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> selectListByName(String name) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectListByName"), name);
        }catch (Exception e) {
            logger.error("selectListByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public TagDto selectById(Long id) throws TuiaCoreException {

        try {
            // id is passed as is, with no null check, unlike the number-keyed lookups.
            return getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
        }catch (Exception e){
            logger.error("selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TagDto> getByTagIds(List<Long> ids) throws TuiaCoreException {
        try {
            // Unlike selectListByNums there is no empty-list guard, so a null or empty ids list
            // reaches the statement.
            return getSqlSession().selectList(getStamentNameSpace("getByTagIds"), ids);
        }catch (Exception e){
            logger.error("getByTagIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
