/*
 * Empty serializable type; with no fields, Lombok's @Data makes all instances equal to one
 * another.
 */
package cn.com.talrevex.tuia.ssp.center.api.params.advertisingConsumption;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertisingConsumptionQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
