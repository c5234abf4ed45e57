/*
 * Wraps one list of prize ids, with accessors generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SubPrizeComposeDTO implements Serializable {
    private List<Long> prizeIds;
}
