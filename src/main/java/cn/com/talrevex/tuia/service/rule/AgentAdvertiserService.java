/*
 * Declares a batch lookup of AccountEntity records from a list of Long ids, answered as a
 * Long-keyed map.
 */
package cn.com.talrevex.tuia.service.rule;

import cn.com.talrevex.tuia.model.entity.AccountEntity;

import java.util.List;
import java.util.Map;

/**
 * @Description: 查询代理商广告主
 */
public interface AgentAdvertiserService{

    Map<Long, AccountEntity> findByIds(List<Long> queryIds);
}
