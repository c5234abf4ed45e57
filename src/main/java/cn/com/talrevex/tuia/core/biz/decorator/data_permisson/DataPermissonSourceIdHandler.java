package cn.com.talrevex.tuia.core.biz.decorator.data_permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Function:通过该接口，获取数据权限配置的源数组
 *
 *
 */
public interface DataPermissonSourceIdHandler {

    /**
     * 获取数据权限配置的源id集合
     *
     * @param mngAccountId
     * @param sourceTypeEnum
     * @return
     * @throws TuiaCoreException
     */
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException;
}
