/*
 * Empty Serializable class whose serialVersionUID is fixed at 1.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.tag;

import java.io.Serializable;

public class UserTagDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
