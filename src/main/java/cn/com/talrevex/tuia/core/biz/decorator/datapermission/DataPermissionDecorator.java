/*
 * Base for chained id handlers: subclasses keep the wrapped handler in a protected field and
 * transform the ids it returns.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermission;

/**
 * 数据权限拦截器装饰者类
 */
public abstract class DataPermissionDecorator implements DataPermissionSourceIdHandler {

    protected DataPermissionSourceIdHandler dataPermissionSourceIdHandler;

    public DataPermissionDecorator(DataPermissionSourceIdHandler dataPermissionSourceIdHandler){
        this.dataPermissionSourceIdHandler = dataPermissionSourceIdHandler;
    }
}
