/*
 * Serializable class declaring only serialVersionUID 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user;

import java.io.Serializable;

public class BizUserDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
