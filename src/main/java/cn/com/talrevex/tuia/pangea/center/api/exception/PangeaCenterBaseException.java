package cn.com.talrevex.tuia.pangea.center.api.exception;

/**
 * 异常标准化
 */
public interface PangeaCenterBaseException <T> {

    /**
     * 获取错误码
     * @return
     */
    String getCode();
}
