/*
 * Serializable request object pairing a shield type code with its shield content text, with Lombok
 * supplying accessors and a no-argument constructor.
 */
package cn.com.talrevex.tuia.core.api.dto.req.solt;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class SlotShieldDTO implements Serializable {

    /**
     * Fixed explicitly so Java serialization does not derive the identifier from the class shape.
     */
    private static final long serialVersionUID = 4624515876803692581L;
    /**
     * 屏蔽类型
     */
    private Integer type;
    /**
     * 屏蔽内容
     */
    private String shieldContent;
}
