/*
 * Empty @Data class, so it carries no user fields at all.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class User {
}
