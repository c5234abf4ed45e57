/*
 * Serializable class with no state; serialVersionUID is fixed at 1.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.common;

import java.io.Serializable;

public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
