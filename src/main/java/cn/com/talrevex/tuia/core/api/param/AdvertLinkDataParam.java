/*
 * Serializable Lombok data holder grouping lists of industry labels and resource labels with lists
 * of advert ids and account ids.
 */
package cn.com.talrevex.tuia.core.api.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertLinkDataParam implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> industryLabels;

    private List<String> resourceLabels;

    private List<Long> advertIdList;

    private List<Long> accountIdList;

}
