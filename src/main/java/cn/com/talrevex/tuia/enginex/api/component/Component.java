/*
 * Declares the one entry point through which any component takes a request and a response.
 */
package cn.com.talrevex.tuia.enginex.api.component;

/**
 * 统一的组件接口
 */
public interface Component {
    void execute(ComponentRequest request, ComponentResponse response);
}
