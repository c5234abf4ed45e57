/*
 * Loads accounts for a list of ids through AccountMapper and indexes them by account id, so
 * callers can look them up.
 */
package cn.com.talrevex.tuia.service.rule.impl;

import cn.com.talrevex.tuia.mapper.AccountMapper;
import cn.com.talrevex.tuia.model.entity.AccountEntity;
import cn.com.talrevex.tuia.service.rule.AgentAdvertiserService;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentAdvertiserServiceImpl implements AgentAdvertiserService {
    @Autowired
    private AccountMapper accountMapper;
    @Override
    public Map<Long, AccountEntity> findByIds(List<Long> list) {
        List<AccountEntity> entityList = accountMapper.selectByIds(list);

        // When nothing matches, the result is Collections.emptyMap(), which cannot be modified; a
        // non-empty result is a mutable HashMap.
        if (CollectionUtils.isEmpty(entityList)){
            return Collections.emptyMap();
        }
        Map<Long, AccountEntity> map = Maps.newHashMap();
        for (AccountEntity entity : entityList) {
            // If the mapper returns the same id twice, the later entity replaces the earlier one;
            // an id with no row is simply absent from the map.
            map.put(entity.getId(), entity);
        }
        return map;
    }
}
