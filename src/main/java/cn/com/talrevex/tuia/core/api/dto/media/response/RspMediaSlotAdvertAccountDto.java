/*
 * Groups three lists resolved for a media slot (accounts, adverts and packages) into one response.
 * The lists are independent, so nothing here keeps their sizes or order aligned.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.util.List;

public class RspMediaSlotAdvertAccountDto {

    /**
     * Each setter keeps the list reference it is given rather than a copy, and a list never set
     * reads back as null.
     */
    private List<MediaAccountDTO> accountDTOS;

    private List<MediaAdvertDTO> advertDTOS;

    private List<MediaPackageDTO> packageDTOS;

    public List<MediaAccountDTO> getAccountDTOS() {
        return accountDTOS;
    }

    public void setAccountDTOS(List<MediaAccountDTO> accountDTOS) {
        this.accountDTOS = accountDTOS;
    }

    public List<MediaAdvertDTO> getAdvertDTOS() {
        return advertDTOS;
    }

    public void setAdvertDTOS(List<MediaAdvertDTO> advertDTOS) {
        this.advertDTOS = advertDTOS;
    }

    public List<MediaPackageDTO> getPackageDTOS() {
        return packageDTOS;
    }

    public void setPackageDTOS(List<MediaPackageDTO> packageDTOS) {
        this.packageDTOS = packageDTOS;
    }
}
