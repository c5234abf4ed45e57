/*
 * Empty serializable class; its only member is serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.adx;

import java.io.Serializable;

public class PopularGroupDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
