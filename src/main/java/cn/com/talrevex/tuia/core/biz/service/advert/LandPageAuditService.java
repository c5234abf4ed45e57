/*
 * Declares landing page audit storage over LandPageAuditDO. It offers full and selective insert,
 * listing and counting by a LandPageAuditSearchCondition, and an audit call taking a record id and
 * an Integer isSuitable value.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.LandPageAuditDO;
import cn.com.talrevex.tuia.core.biz.vo.advert.LandPageAuditSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;
import java.util.List;

public interface LandPageAuditService {
    int insert(LandPageAuditDO record);

    int insertSelective(LandPageAuditDO record);

    List<LandPageAuditDO> listByCondition(LandPageAuditSearchCondition searchCondition);

    Integer countByCondition(LandPageAuditSearchCondition searchCondition);

    List<LandPageAuditDO> getAuditList(LandPageAuditSearchCondition searchCondition);

    /**
     * The only method that declares checked exceptions: IOException as well as TuiaCoreException,
     * so callers must handle both.
     */
    Boolean auditLandPage(Long id, Integer isSuitable) throws IOException, TuiaCoreException;
}
