// Stand-in for the maker's DMP service client: a device's basic attribute tags.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AttributeTagDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String age;

    private String sex;

    private String bear;

    private String marriageStatus;

    private String workStatus;

    private String studentStatus;
}
