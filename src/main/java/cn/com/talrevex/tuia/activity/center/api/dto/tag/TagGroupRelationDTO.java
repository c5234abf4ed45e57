/*
 * Serializable relation type with its version id fixed at 1 for compatibility.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.tag;

import java.io.Serializable;

public class TagGroupRelationDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
