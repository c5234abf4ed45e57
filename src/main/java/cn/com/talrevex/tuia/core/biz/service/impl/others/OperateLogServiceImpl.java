/*
 * Implements the operation log insert by forwarding the OperateLogDO to OperateLogDAO, returning
 * the DAO's Integer result and letting its TuiaCoreException through.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.others.OperateLogDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.OperateLogDO;
import cn.com.talrevex.tuia.core.biz.service.others.OperateLogService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Operation logs, kept by OperateLogDAO.
 */
@Service
public class OperateLogServiceImpl implements OperateLogService {

    @Resource
    private OperateLogDAO operateLogDAO;

    @Override
    public Integer insert(OperateLogDO record) throws TuiaCoreException {
        return operateLogDAO.insert(record);
    }
}
