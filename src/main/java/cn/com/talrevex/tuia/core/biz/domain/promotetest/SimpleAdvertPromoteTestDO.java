/*
 * Lombok bean of advert id, promote URL and name; all-args constructor follows field order.
 */
package cn.com.talrevex.tuia.core.biz.domain.promotetest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SimpleAdvertPromoteTestDO {
    private Long advertId;
    private String promoteUrl;
    private String advertName;
}
