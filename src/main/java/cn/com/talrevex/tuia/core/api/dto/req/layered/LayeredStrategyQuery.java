/*
 * Empty query holder; generated hashCode is the same for every instance.
 */
package cn.com.talrevex.tuia.core.api.dto.req.layered;

import lombok.Data;

import java.io.Serializable;

@Data
public class LayeredStrategyQuery implements Serializable {

    private static final long serialVersionUID = -657579365057290380L;
}
