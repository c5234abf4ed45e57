// Stand-in for the maker's DMP service client: a one-id, or the hashed device ids, to look up.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form;

import lombok.Data;

import java.io.Serializable;

@Data
public class OneIdFeatureForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String oneId;

    private Integer oneIdType;

    private String imeiMd5;

    private String idfaMd5;

    private String oaidMd5;

    private Long activityId;

    private Long appId;

    private Long slotId;
}
