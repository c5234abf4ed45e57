/*
 * Context for condition matching; the scene ID defaults to null.
 */
package cn.com.talrevex.tuia.enginex.api.filter.condition;

public interface ConditionContext {

    /**
     * 场景ID
     *
     * @return 可为空
     */
    default String getSceneId() {
        return null;
    }
}
