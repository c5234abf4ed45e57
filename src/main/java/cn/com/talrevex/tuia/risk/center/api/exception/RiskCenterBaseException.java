package cn.com.talrevex.tuia.risk.center.api.exception;

/**
 * 抛出异常顶层接口
 */
public interface RiskCenterBaseException<T> {

    /**
     * 获得异常码
     */
    String getCode();
}
