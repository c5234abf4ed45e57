/*
 * Field-less Lombok data class; @Data yields only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

@Data
public class AppLandingPage {
}
