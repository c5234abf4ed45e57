/*
 * Serializable class that holds nothing but serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import java.io.Serializable;

public class BaseQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
