/*
 * Serializable, field-less class with a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common;

import java.io.Serializable;

public class MissionDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
