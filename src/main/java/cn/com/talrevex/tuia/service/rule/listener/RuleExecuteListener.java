/*
 * Builds a static registry that maps each rule type code to the RuleCheck bean that handles it.
 * Spring fills the registry once, when it passes the application context to this bean. Callers
 * that hold only a RuleTypeEnum then read it through the static fetchCheckService.
 */
package cn.com.talrevex.tuia.service.rule.listener;

import cn.com.talrevex.tuia.service.rule.annotation.RuleType;
import cn.com.talrevex.tuia.service.rule.check.RuleCheck;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * 规则类型和service对应监听器
 */

@Service
public class RuleExecuteListener implements ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(RuleExecuteListener.class);

    /**
     * The map is static so that the static lookup can read it without an instance. If a later bean
     * has the same type code, it replaces the earlier one.
     */
    private static Map<Integer, RuleCheck> ruleTypeServiceMap = Maps.newConcurrentMap();

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        //1.获取所有的service注册
        Map<String, Object> ruleTypeBeansMap = applicationContext.getBeansWithAnnotation(RuleType.class);
        // With no @RuleType beans, the registry stays empty and every lookup returns null.
        if (MapUtils.isEmpty(ruleTypeBeansMap)) {
            return;
        }
        ruleTypeBeansMap.forEach((beanName, bean) -> {
            RuleType ruleType = bean.getClass().getAnnotation(RuleType.class);
            RuleTypeEnum typeEnum = ruleType.value();
            // Beans that carry @RuleType but do not implement RuleCheck are skipped, so their type
            // code stays unmapped.
            if (bean instanceof RuleCheck) {
                ruleTypeServiceMap.put(typeEnum.getCode(), (RuleCheck)bean);
            }
        });
    }

    /**
     * Returns null when no RuleCheck was registered for the enum's code, or when called before the
     * context has been set.
     */
    public static RuleCheck fetchCheckService(RuleTypeEnum typeEnum) {
        if (typeEnum == null) {
            throw new IllegalArgumentException("规则枚举RuleTypeEnum 为null");
        }
        return ruleTypeServiceMap.get(typeEnum.getCode());
    }

}
