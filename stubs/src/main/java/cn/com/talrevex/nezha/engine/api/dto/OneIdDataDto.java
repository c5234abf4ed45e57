// Stand-in for the maker's recommend-engine client: a one-id's counts by advert match tag, as parallel comma lists.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OneIdDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String OUIIds;

    private String OUILaunchPV;

    private String OUIClickPv;

    private String OUIEffectPv;
}
