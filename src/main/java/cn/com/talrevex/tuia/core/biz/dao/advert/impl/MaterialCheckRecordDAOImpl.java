/*
 * Stores material review records and reads refusal reasons back by record id. Both methods pass
 * their argument to one mapped statement named through getStamentNameSpace. Any exception is
 * logged and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 素材审核记录DAO实现类
 */
@Repository
public class MaterialCheckRecordDAOImpl extends BaseDao implements MaterialCheckRecordDAO {

    /**
     * Returns the affected-row count that the session reports for the single insert statement.
     */
    @Override
    public int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStamentNameSpace("insert"), materialCheckRecordDO);
        } catch (Exception e) {
            logger.error("MaterialCheckRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sends the whole id list in one query and returns the matching records as
     * MaterialCheckRecordDO objects.
     */
    @Override
    public List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> ids)
            throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getRefuseReasonByIds"), ids);
        } catch (Exception e) {
            logger.error("MaterialCheckRecordDAO.getRefuseReasonByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
