/*
 * Serializable class declaring nothing beyond serialVersionUID 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import java.io.Serializable;

public class ExtraRationDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
