/*
 * Declares the property keys, dotted strings under two prefixes, that select A/B test settings
 * from system configuration. The class holds only constants, and being abstract it cannot be
 * instantiated directly.
 */
package cn.com.talrevex.tuia.constants;

public abstract class ABTestConstant {

    //=====================System Configure keys for SC===========================
    /**
     * 广告获取全量/灰度（广告新生）
     */
    public final static String OBTAIN_ADVERT_KEY = "tuia-engine.abtest.obtain.advert";

    /**
     * 广告各自tag的实验环境（实验平台）
     */
    public final static String EXPERIMENT_PLATFORM_KEY = "tuia-adx-engine.abtest.experiment.platform";

    /**
     * 内存过滤条件
     */
    public final static String MEMORY_FILTER_KEY = "tuia-engine.abtest.memory.filter";

    /**
     * 策略所属的实验环境（实验平台）
     */
    public final static String ABTEST_LAYER_CODE = "tuia-adx-engine.abtest.layer.code";
}
