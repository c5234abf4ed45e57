/*
 * Empty serializable type; any two instances compare equal under the @Data equals.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.hb;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeductScoreConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
