/*
 * Innermost handler of a decorator chain, supplying the raw source ids for a management account
 * and source type that the decorators then transform.
 */
package cn.com.talrevex.tuia.core.biz.decorator.data_permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 获取源配置数据的id集合
 *
 *
 */
public class DataPermissonSourceIdHandlerImpl implements DataPermissonSourceIdHandler {

    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        // DataPermissonService is looked up from BeanHandler on each call, and its getSourceIds
        // result is returned unchanged, whether null, empty or not.
        DataPermissonService dataPermissonService = BeanHandler.getBean(DataPermissonService.class);
        return dataPermissonService.getSourceIds(mngAccountId, sourceTypeEnum);
    }
}
