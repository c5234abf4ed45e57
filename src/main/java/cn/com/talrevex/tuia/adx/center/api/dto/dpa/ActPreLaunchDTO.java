/*
 * Declares an empty serializable holder; @Data equals reports every two instances equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.dpa;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActPreLaunchDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
