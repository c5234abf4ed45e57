/*
 * Serializable type with no fields beyond the serial version id.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import java.io.Serializable;

public class RateDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
