/*
 * Empty holder, so generated hashCode is the same for every instance.
 */
package cn.com.talrevex.tuia.core.api.dto.req.tagUserCount;

import lombok.Data;

import java.io.Serializable;

@Data
public class TagUserCountReq implements Serializable {

    private static final long serialVersionUID = -685861743477326958L;
}
