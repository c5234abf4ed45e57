/*
 * Groups one ConsumeDataDto, one AdvertCountDto and one AdvertiserCountDto; it does no work of its
 * own, and each part stays null until its setter is called.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

public class HomePageDataDto {
    /**
     * References are stored as passed, so later changes made through the same ConsumeDataDto
     * object show up here too.
     */
    private ConsumeDataDto consumeData;
    private AdvertCountDto advertCount;
    private AdvertiserCountDto advertiserCount;

    public ConsumeDataDto getConsumeData() {
        return consumeData;
    }

    public void setConsumeData(ConsumeDataDto consumeData) {
        this.consumeData = consumeData;
    }

    public AdvertCountDto getAdvertCount() {
        return advertCount;
    }

    public void setAdvertCount(AdvertCountDto advertCount) {
        this.advertCount = advertCount;
    }

    public AdvertiserCountDto getAdvertiserCount() {
        return advertiserCount;
    }

    public void setAdvertiserCount(AdvertiserCountDto advertiserCount) {
        this.advertiserCount = advertiserCount;
    }
}
