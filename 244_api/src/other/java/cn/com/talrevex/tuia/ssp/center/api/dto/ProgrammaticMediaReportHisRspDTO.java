/*
 * Records one history entry of a programmatic media report setting, with its config history list,
 * for transfer. Lombok @Data generates the accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProgrammaticMediaReportHisRspDTO implements Serializable{
	/**
	 * A fixed serial version keeps serialized copies compatible while the field set stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long slotId;            //媒体id

	private Integer mediaPlatform;  //媒体平台

	private String accountId;       //账号ID

	private Integer strategyId;     //推广计划ID

	private String remark;         //上报信息

	private List<ProgrammaticMediaReportConfigHisDTO> reportConfigList; //上报数据

	private Long operateId;

	private String operateName;
}
