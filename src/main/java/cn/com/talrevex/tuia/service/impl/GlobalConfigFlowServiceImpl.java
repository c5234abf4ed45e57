/*
 * Serves all global flow config rows as parsed view objects, cached for one minute; each reload
 * reads every row and parses its JSON again.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.advert.GlobalConfigFlowDAO;
import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;
import cn.com.talrevex.tuia.service.GlobalConfigFlowService;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 全局流量配置：条件和配置值以 JSON 存在库里，读出后解析，每分钟重读
 */
@Service
public class GlobalConfigFlowServiceImpl implements GlobalConfigFlowService {

    @Autowired
    private GlobalConfigFlowDAO globalConfigFlowDAO;

    private final Supplier<List<GlobalConfigFlowVO>> globalConfigFlowCache = Suppliers.memoizeWithExpiration(
            () -> globalConfigFlowDAO.queryAll().stream().map(dto -> {
                GlobalConfigFlowVO vo = new GlobalConfigFlowVO();
                vo.setConfigItem(dto.getConfigItem());
                // The condition is parsed as a JSON object and the item value as a JSON array; one
                // malformed row makes the whole reload throw to the caller.
                vo.setConfigConditionValue(JSON.parseObject(dto.getConfigConditionValue()));
                vo.setConfigItemValue(JSON.parseArray(dto.getConfigItemValue()));
                return vo;
            }).collect(Collectors.toList()), 1, TimeUnit.MINUTES);

    @Override
    public List<GlobalConfigFlowVO> queryAll() {
        return globalConfigFlowCache.get();
    }
}
