/*
 * Spring condition that matches unconditionally, so configuration guarded by it is always
 * registered.
 */
package cn.com.talrevex.tuia.log.sdk.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class LogSdkCondition implements Condition {
    /**
     * Ignores both context and metadata, so it never excludes anything.
     */
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        // 始终启用
        return true;
    }
}
