/*
 * Serializable record of a user's spike prize: cash amount, coin name, phone, name, prize time and
 * an order id.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.spike;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class CommonUserSpikePrizeDto implements Serializable {

    private static final long serialVersionUID = -3645876509353947415L;

    private Integer cash;

    private String coinName;

    private String phone;

    private String name;

    private Date prizeTime;

    private String tawOrderId;
}
