/*
 * Empty serializable class with serialVersionUID set to 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import java.io.Serializable;

public class SynUserExtRemarkInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
