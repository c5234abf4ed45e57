/*
 * Holds a per-package compensation entry for an advert on a date. It adds a package id, target and
 * transfer cost and consumption figures, and expRate to the fields of CompensateNewAdvertDTO.
 * Lombok generates the accessors, and equality includes the BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper=true)
public class CompensateNewPackageDTO extends BaseDto implements Serializable {
    private static final long serialVersionUID = -2676751113181752002L;
    
    private Date compensateDate;
    
    private Long advertId;
    
    private Long pkgId;
    
    private Integer isNew;
    
    private Integer compensateAmount;
    
    private Integer transferPv;
    
    private Integer targetCost;
    
    private Integer transferCost;
    
    private Integer targetConsume;
    
    private Integer transferConsume;
    
    private Integer expRate;

}
