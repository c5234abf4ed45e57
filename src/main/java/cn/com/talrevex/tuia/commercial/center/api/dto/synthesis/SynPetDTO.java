/*
 * Serializable class that holds no fields, only serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import java.io.Serializable;

public class SynPetDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
