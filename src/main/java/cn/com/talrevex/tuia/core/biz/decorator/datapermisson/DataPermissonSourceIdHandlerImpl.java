/*
 * Provides the innermost id source: it returns the ids that DataPermissonService gives for an
 * account and source type, with no filtering. Decorators that wrap it receive those ids unchanged.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 获取权限系列ID
 */
@Service
public class DataPermissonSourceIdHandlerImpl implements DataPermissonSourceIdHandler {

    @Override
    public List<Long> getIdsHandler(Long accountId, DataPermissonSourceTypeEnum dataPermissionSourceTypeEnum) throws TuiaCoreException {
        // The service is fetched from BeanHandler on every call instead of being injected into
        // this bean.
        DataPermissonService dataPermissonService = BeanHandler.getBean(DataPermissonService.class);
        return dataPermissonService.getSourceIds(accountId, dataPermissionSourceTypeEnum);
    }



}
