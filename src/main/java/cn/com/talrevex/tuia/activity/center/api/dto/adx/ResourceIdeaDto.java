/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.adx;

import java.io.Serializable;

public class ResourceIdeaDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
