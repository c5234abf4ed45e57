/*
 * Request data holder carrying one style type string; Lombok @Data generates its accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

@Data
public class CommonStyleInfo {
    //样式类型
    private String styleType;
}
