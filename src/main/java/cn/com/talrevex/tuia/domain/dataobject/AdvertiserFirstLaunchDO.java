/*
 * Holds an account id and that account's first launch day as a java.util.Date.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;
import lombok.Data;

/**
 * The day an advertiser's account first launched.
 */
@Data
public class AdvertiserFirstLaunchDO extends BaseDO {

    private static final long serialVersionUID = 874166180280010270L;

    private Long accountId;

    private Date firstLaunchDate;
}
