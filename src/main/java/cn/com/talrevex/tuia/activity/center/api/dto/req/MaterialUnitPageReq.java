/*
 * Serializable request type whose version id is pinned at 1 for stream compatibility.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.req;

import java.io.Serializable;

public class MaterialUnitPageReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
