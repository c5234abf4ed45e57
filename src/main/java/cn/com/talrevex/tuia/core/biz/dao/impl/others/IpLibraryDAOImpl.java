/*
 * Maintains an IP library table: it reads library rows, counts them, clears them all and inserts a
 * batch. Each method logs a database failure and rethrows it as TuiaCoreException with
 * ErrorCode.E0002001. The original exception goes only to the log, not into the thrown one.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.IpLibraryDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.IpLibraryDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class IpLibraryDAOImpl extends BaseDao implements IpLibraryDAO {


    @Override
    public List<IpLibraryDO> getTalreVexIpLibrary() throws TuiaCoreException {
        try{
            // This uses getTalrevexIpLibrarySession, not getSqlSession, so it reads from a different
            // session than the one deleteAll and batchInsert write to.
            return getTalrevexIpLibrarySession().selectList(getStatementNameSpace("getTalreVexIpLibrary"));
        }catch (Exception e){
            logger.error("IpLibraryDAO.getTalreVexIpLibrary happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public void deleteAll() throws TuiaCoreException {
        try{
            // Removes every row the deleteAll statement covers, with no parameter; the affected
            // count is discarded.
            getSqlSession().delete(getStatementNameSpace("deleteAll"));
        }catch (Exception e){
            logger.error("IpLibraryDAO.deleteAll happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public void batchInsert(List<IpLibraryDO> libraryDOList) throws TuiaCoreException {
        try{
            // The full list is sent in one statement call and the affected count is discarded;
            // unlike the batch methods in DataPermissonDAOImpl, there is no empty-list check here.
            getSqlSession().insert(getStatementNameSpace("batchInsert"),libraryDOList);
        }catch (Exception e){
            logger.error("IpLibraryDAO.batchInsert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public Long selectCountIpLibrary() throws TuiaCoreException {
        try{
           // The count comes back as a Long via selectOne, and is null if the statement yields no
           // row.
           return getSqlSession().selectOne(getStatementNameSpace("selectCountIpLibrary"));
        }catch (Exception e){
            logger.error("IpLibraryDAO.selectCountIpLibrary happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }
}
