/*
 * Serializable Lombok type holding no state beyond its fixed serial version id.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.billProduce;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqProduceMonthBill implements Serializable {

    private static final long serialVersionUID = 1L;
}
