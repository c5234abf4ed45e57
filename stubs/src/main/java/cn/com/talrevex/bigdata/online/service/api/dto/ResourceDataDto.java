// Stand-in for the maker's online-data service client: a device's data on one resource.
package cn.com.talrevex.bigdata.online.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourceDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String resourceId;

    private Long exposurePv;

    private Double ctr;

    private Double cvr;
}
