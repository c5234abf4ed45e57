/*
 * Holds one record linking a resource and external app, trade and slot ids to a flowPolyId, with a
 * primarykey and timestamps; Lombok generates every accessor.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FlowPolyIdDto  implements Serializable {
	private static final long serialVersionUID = -4903730731319157505L;
	private Long id;
    
    private String resourceId;
    
    private String extAppTrade;
    
    private String exAppId;
    
    private String exSlotId;
    
    private String flowPolyId;
    
    private String primarykey;
    
    private Date gmtCreate;
    
    private Date gmtModified;
}
