package cn.com.talrevex.tuia.core.biz.decorator.datapermission;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * The innermost handler in the chain. It reads the raw source ids from DataPermissonService, and
 * decorators convert them afterwards.
 */
public class DataPermissionSourceIdHandlerImpl implements DataPermissionSourceIdHandler {

    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        DataPermissonService dataPermissionService = BeanHandler.getBean(DataPermissonService.class);
        return dataPermissionService.getSourceIds(mngAccountId, sourceTypeEnum);
    }
}
