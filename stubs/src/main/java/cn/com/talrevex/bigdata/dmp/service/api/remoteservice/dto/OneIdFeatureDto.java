// Stand-in for the maker's DMP service client: the features of a one-id.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OneIdFeatureDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String oneId;

    private Integer oneIdType;

    private OneIdFeatureDataDto onlineDto;

    private OneIdFeatureDataDto offlineDto;
}
