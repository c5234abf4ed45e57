/*
 * Base for id handlers that wrap another handler; the wrapped handler is supplied once, through
 * the constructor.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermisson;

/**
 * 数据权限获取基类
 */
public abstract class DataPermissonDecorator implements DataPermissonSourceIdHandler {

    /**
     * The wrapped handler, set by the constructor and read by subclasses as their source of ids.
     */
    protected DataPermissonSourceIdHandler dataPermissionSourceIdHandler;

    public DataPermissonDecorator(DataPermissonSourceIdHandler dataPermissionSourceIdHandler) {
        this.dataPermissionSourceIdHandler = dataPermissionSourceIdHandler;
    }

}
