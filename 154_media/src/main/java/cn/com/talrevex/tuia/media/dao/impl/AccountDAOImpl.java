package cn.com.talrevex.tuia.media.dao.impl;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.AccountDAO;
import cn.com.talrevex.tuia.media.dao.BaseDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 媒体账户表
 */
@Repository("accountDAO")
public class AccountDAOImpl extends BaseDAO implements AccountDAO {

    @Override
    public AccountDto selectById(long mediaId) throws TuiaMediaException {
        try {
            return getSqlSession().selectOne(getStamentNameSpace("selectById"), mediaId);
        } catch (Exception e) {
            logger.error("AccountDAO.selectById happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> selectAllListCache() throws TuiaMediaException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectAllListCache"));
        } catch (Exception e) {
            logger.error("AccountDAO.selectAllListCache happen [DB] error!", e);
            throw new TuiaMediaException(ErrorCode.E0002001, e);
        }
    }
}
