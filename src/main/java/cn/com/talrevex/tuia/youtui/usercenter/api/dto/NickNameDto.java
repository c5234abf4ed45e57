/*
 * Serializable class with no fields and a constant serialVersionUID of 1.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto;

import java.io.Serializable;

public class NickNameDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
