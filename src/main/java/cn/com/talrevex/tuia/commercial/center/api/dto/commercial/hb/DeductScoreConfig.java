/*
 * Serializable class with nothing but serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.hb;

import java.io.Serializable;

public class DeductScoreConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
