package cn.com.talrevex.tuia.enginex.component.support;

/**
 * 默认组件链
 */
public class DefaultComponentChain extends AbstractComponentChain{


}
