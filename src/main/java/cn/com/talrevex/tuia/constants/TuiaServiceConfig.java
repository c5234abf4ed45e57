package cn.com.talrevex.tuia.constants;

/**
 * 存放一些系统硬编码
 */
public class TuiaServiceConfig {
    /**
     * 新增pvCount分级，小于某一个数值属于新创建，大于某一个属于已运作
     */
    public static final int MATERIA_APP_STATUS_PV_CRITICAL_VALUE=500;
    /**
     * 素材已运作
     */
    public static final int MATERIA_APP_STATUS_NEW=10000;

}
