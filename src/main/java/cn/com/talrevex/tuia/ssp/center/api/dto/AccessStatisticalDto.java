/*
 * Serializable Lombok data holder that pairs an app id with its consume amount and access count.
 * Setters return this, so calls can be chained.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class AccessStatisticalDto implements Serializable {

    private Long appId;
    /**
     * 消耗金额
     */
    private Long consume;

    private Long access;

}
