/*
 * Field-less Serializable type; any two instances compare equal under @Data.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrizeSubTagDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
