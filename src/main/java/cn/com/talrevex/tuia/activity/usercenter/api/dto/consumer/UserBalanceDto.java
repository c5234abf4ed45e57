/*
 * Serializable balance type whose version id 1 keeps stream compatibility across builds.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer;

import java.io.Serializable;

public class UserBalanceDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
