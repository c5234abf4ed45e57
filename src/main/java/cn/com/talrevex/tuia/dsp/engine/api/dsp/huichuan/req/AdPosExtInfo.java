/*
 * Lombok @Data type that declares no fields, so it holds nothing.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import lombok.Data;

@Data
public class AdPosExtInfo {
}
