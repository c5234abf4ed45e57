// Stand-in for the maker's DMP service client: a device's age and sex tags from a partner's data.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AqyAttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String age;

    private String sex;
}
