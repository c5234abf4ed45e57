/*
 * Only serialVersionUID is declared, so all instances compare equal under generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req.layered;

import lombok.Data;

import java.io.Serializable;

@Data
public class LayeredStrategyDto implements Serializable {

    private static final long serialVersionUID = 44606625140947208L;
}
