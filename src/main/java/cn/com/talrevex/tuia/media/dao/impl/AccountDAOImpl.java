/*
 * Runs each AccountDAO method as a MyBatis statement through the SqlSessionTemplate from BaseDAO.
 * The statement id is this class's name followed by the method name. Any exception from the
 * session is logged with the method name and rethrown as TuiaMediaException with code E0002001,
 * keeping the cause.
 */
package cn.com.talrevex.tuia.media.dao.impl;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.AccountDAO;
import cn.com.talrevex.tuia.media.dao.BaseDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 媒体账户表
 */
@Repository("accountDAO")
public class AccountDAOImpl extends BaseDAO implements AccountDAO {

    @Override
    public AccountDto selectById(long mediaId) throws TuiaMediaException {
        try {
            // selectOne gives null when no row matches. If more than one row matches, MyBatis
            // throws, and that exception is wrapped here like any other.
            return getSqlSession().selectOne(getStamentNameSpace("selectById"), mediaId);
        } catch (Exception e) {
            logger.error("AccountDAO.selectById happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> selectAllListCache() throws TuiaMediaException {
        try {
            // Runs without a parameter and returns every row the statement selects.
            return getSqlSession().selectList(getStamentNameSpace("selectAllListCache"));
        } catch (Exception e) {
            logger.error("AccountDAO.selectAllListCache happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountDto selectByEmail(String email) throws TuiaMediaException {
        try {
            return getSqlSession().selectOne(getStamentNameSpace("selectByEmail"), email);
        } catch (Exception e) {
            logger.error("AccountDAO.selectByEmail happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByLinkPhone(String linkPhone, Long mediaId) throws TuiaMediaException {
        try {
            // Both keys are put even when mediaId is null, because the mapper reads them by name
            // and treats a null mediaId as no exclusion.
            Map<String, Object> map = new HashMap<>();
            map.put("linkPhone", linkPhone);
            map.put("mediaId", mediaId);
            // The result is unboxed to int inside the try, so a null count raises a
            // NullPointerException that is caught and rethrown as E0002001.
            return getSqlSession().selectOne(getStamentNameSpace("selectAmountByLinkPhone"), map);
        } catch (Exception e) {
            logger.error("AccountDAO.selectAmountByLinkPhone happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(AccountDto accountDto) throws TuiaMediaException {
        try {
            // Returns the inserted row count. The mapper writes the generated key back into
            // accountDto.
            return getSqlSession().insert(getStamentNameSpace("insert"), accountDto);
        } catch (Exception e) {
            logger.error("AccountDAO.insert happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(AccountDto accountDto) throws TuiaMediaException {
        try {
            // Returns the updated row count, which is 0 when no row has the DTO's mediaId.
            return getSqlSession().update(getStamentNameSpace("update"), accountDto);
        } catch (Exception e) {
            logger.error("AccountDAO.update happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }
}
