/*
 * Holds one filter code as a String, with its group given both as an Integer groupCode and as a
 * readable groupName.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * One advert filter reason code, with its description and group.
 */
@Data
public class AdvertFilterCodeDO extends BaseDO {

    private static final long serialVersionUID = 755279920441553216L;

    private String firlterCode;

    private String filterDesc;

    private Integer groupCode;

    private String groupName;
}
