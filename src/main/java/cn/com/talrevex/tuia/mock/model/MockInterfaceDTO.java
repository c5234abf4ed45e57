/*
 * A Lombok @Data bean for one interface call: its package and method names, parameter types and
 * values as two lists, and the return type and value.
 */
package cn.com.talrevex.tuia.mock.model;

import java.util.List;

import lombok.Data;

/**
 * mock 平台上的一个接口调用：方法、参数类型和参数值（fastjson 文本），以及要存下的返回值
 */
@Data
public class MockInterfaceDTO {

    private String packageName;

    private String methodName;

    /**
     * 返回值的全类名
     */
    private String returnType;

    private List<String> parameterTypes;

    private List<Object> parameterValues;

    private Object returnValueJson;
}
