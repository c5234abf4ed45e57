/*
 * Tree node holding a key, a value and a grad, with child nodes of the same type.
 */
package cn.com.talrevex.tuia.core.api.dto.region;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RegionGeoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    private Integer grad;

    /**
     * Must not hold this node or one of its ancestors, since the generated equals, hashCode and
     * toString recurse through it with no stop.
     */
    private List<RegionGeoDto> children;
}
