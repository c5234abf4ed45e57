/*
 * Carries the source IP of one advert-selection request; set it through the one-argument
 * constructor, or through the setter after the empty constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.context;

public class AdvertSelectContextDto {

    /**
     *  本次请求的源IP
     */
    private String requestIp;

    public AdvertSelectContextDto() {
    }

    public AdvertSelectContextDto(String requestIp) {
        this.requestIp = requestIp;
    }

    public String getRequestIp() {
        return requestIp;
    }

    /**
     * set 本次请求的源IP
     * @param requestIp
     */
    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }


}
