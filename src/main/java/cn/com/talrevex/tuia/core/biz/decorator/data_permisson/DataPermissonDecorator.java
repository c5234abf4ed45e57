/*
 * Base for handlers that wrap another DataPermissonSourceIdHandler; because it implements that
 * interface itself, decorators can be nested, each calling the one it holds and reshaping its ids.
 */
package cn.com.talrevex.tuia.core.biz.decorator.data_permisson;

/**
 * Function:基于DataPermissonSourceIdHandler接口的装饰器
 *
 *
 */
public abstract class DataPermissonDecorator implements DataPermissonSourceIdHandler {

    protected DataPermissonSourceIdHandler dataPermissonSourceIdHandler;

    public DataPermissonDecorator(DataPermissonSourceIdHandler dataPermissonSourceIdHandler) {
        this.dataPermissonSourceIdHandler = dataPermissonSourceIdHandler;
    }

}
