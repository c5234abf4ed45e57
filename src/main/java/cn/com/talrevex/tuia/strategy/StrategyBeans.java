/*
 * Receives every ShieldingStrategyService bean from Spring, sorts them by strategy code, and
 * publishes the sorted list and a type-keyed map through static fields.
 */
package cn.com.talrevex.tuia.strategy;

import cn.com.talrevex.tuia.service.ShieldingStrategyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine's shielding strategies, in the order of their strategy codes, and by strategy type.
 */
@Component
public class StrategyBeans {

    /**
     * Static and replaced whole at construction, so it stays empty until Spring creates this bean.
     */
    public static List<ShieldingStrategyService> shieldingStrategies = new ArrayList<>();

    public static Map<String, ShieldingStrategyService> shieldingStrategyMap = new HashMap<>();

    @Autowired
    public StrategyBeans(List<ShieldingStrategyService> strategies) {
        List<ShieldingStrategyService> sorted = new ArrayList<>(strategies);
        sorted.sort(Comparator.comparing(ShieldingStrategyService::getStrategyCode));
        Map<String, ShieldingStrategyService> byType = new HashMap<>();
        // When two strategies share a type, the one later in code order takes the map slot, but
        // both stay in the list.
        sorted.forEach(strategy -> byType.put(strategy.getShieldingStrategyType(), strategy));
        // Both collections are filled locally first and then assigned, rather than the static ones
        // being changed in place.
        shieldingStrategies = sorted;
        shieldingStrategyMap = byType;
    }
}
