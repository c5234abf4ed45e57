/*
 * The explicit serialVersionUID keeps serialized instances readable after compatible changes.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto;

import java.io.Serializable;

public class NickNameDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
