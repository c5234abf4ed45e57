/*
 * Spring service that passes each shunt configuration call straight to ShuntConfigDAO and returns
 * the DAO's result unchanged, adding no checks or caching of its own.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.others.ShuntConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShuntConfigDO;
import cn.com.talrevex.tuia.core.biz.entity.BaseQueryEntity;
import cn.com.talrevex.tuia.core.biz.service.others.ShuntConfigService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShuntConfigServiceImpl implements ShuntConfigService {

    /**
     * Injected by Spring; this DAO is the only state, and all four methods share it.
     */
    @Autowired
    private ShuntConfigDAO shuntConfigDAO;

    @Override
    public Integer selectShuntConfigCount() throws TuiaCoreException {
        // Returns whatever count the DAO gives, with no null or range check here.
        return shuntConfigDAO.selectShuntConfigCount();
    }

    @Override
    public List<ShuntConfigDO> selectShuntConfigList(BaseQueryEntity baseQueryEntity) throws TuiaCoreException{
        // The query entity is handed to the DAO untouched.
        return shuntConfigDAO.selectShuntConfigList(baseQueryEntity);
    }

    @Override
    public Integer updateShuntConfig(ShuntConfigDO shuntConfig) throws TuiaCoreException{
        // The Integer returned is the DAO's own result, passed back as is.
        return shuntConfigDAO.updateShuntConfig(shuntConfig);
    }

    @Override
    public Integer insertShuntConfig(ShuntConfigDO shuntConfig) throws TuiaCoreException{
        return shuntConfigDAO.insertShuntConfig(shuntConfig);
    }

}
